package app.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 *	Registry of named configurations that can be assigned to
 *	generic node realizers. Each configuration is built from a map
 *	that pairs a part type with an instance of that type.
 */
public final class RealizerRegistry
{
	//the one shared instance
	private static final RealizerRegistry instance = new RealizerRegistry();

	//the default configuration
	private final NodeConfiguration defaultConfig = new NodeConfiguration("DEFAULT");
	
	//the configurations by name
	Map configs = new HashMap();

	//unmodifiable view of the configuration names
	Set configNames = Collections.unmodifiableSet(configs.keySet());

	/**
	 * Instances are only created inside this class, since the constructor is private.
	 */
	private RealizerRegistry()
	{
	}

	/**
	 *	@return the one shared registry
	 */
	public static RealizerRegistry getInstance()
	{
		return instance;
	}
	
	/**
	 *	Creates a new, empty config map that can be populated with instances,
	 *	keyed by their part type.
	 *	@return a map that can be passed to <code>addConfiguration()</code> later
	 */
	public Map newConfigMap()
	{
		return new HashMap();
	}

	/**
	 *	Builds a configuration from the given map and registers it under the given name.
	 *	@param description the name of the configuration
	 *	@param config the map that pairs part types with instances
	 */
	public void addConfiguration(final String description, final Map config)
	{
		// A second call with the same name replaces the entry, but realizers already holding the
		// old configuration keep that object.
		NodeConfiguration oc = createConfiguration(description, config);
		configs.put(description, oc);
	}

	/**
	 * Retrieves an object of given type <code>key</code> from the config instance given by
	 * <code>configName</code>.
	 */
	public Object getByType(final String configName, final Class key)
	{
		// An unknown name gives null here, while getConfiguration throws instead.
		NodeConfiguration oc = (NodeConfiguration) configs.get(configName);
		if(oc == null)
			return null;
		
		// Keys are matched by class identity, so a subclass or subinterface of a part type gives
		// null.
		if(key == RenderBuffer.class)
			return oc.renderBuffer;
		else if(key == LabelModel.class)
			return oc.labelModel;
		else if(key == LabelModelParameter.class)
			return oc.labelModelParameter;
		else if(key == RealizerHandler.class)
			return oc.realizerHandler;
		else if(key == PortStyle.class)
			return oc.portStyle;
		else if(key == SelectionUI.class)
			return oc.selectionUI;
		else if(key == ShapeNodePainter.class)
			return oc.shapeNodePainter;
		else if(key == NodeMinimizer.class)
			return oc.nodeMinimizer;
		else if(key == MinimumSizeProvider.class)
			return oc.minimumSizeProvider;
		else if(key == MaximumSizeProvider.class)
			return oc.maximumSizeProvider;
		else if(key == InsetsProvider.class)
			return oc.insetsProvider;
		else if(key == app.view.support.LayoutDelegator.class)
			return oc.layoutDelegator;
		else if(key == PortLocation.class)
			return oc.portLocation;
		else if(key == ConfigurationHandler.class)
			return oc.configurationHandler;
		else if(key == NodeTransform.class)
			return oc.nodeTransform;
		else if(key == NodeClipping.class)
			return oc.nodeClipping;
		else if(key == RangeCalculator.class)
			return oc.rangeCalculator;
		else
			return null;
	}
	
	//	this is the default configuration
	NodeConfiguration getDefaultConfig()
	{
		return defaultConfig;
	}
	
	/**
	 * Only names in the map are found; the default configuration is held apart and is not looked
	 * up here.
	 */
	NodeConfiguration getConfiguration(final String cfgName)
	{
		NodeConfiguration oc = (NodeConfiguration) configs.get(cfgName);
		if(oc == null)
			throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + cfgName + "\"");
		return oc;
	}

	public void setConfiguration(GenericNodeRealizer realizer, final String cfgName)
	{
		NodeConfiguration oc = getConfiguration(cfgName);
		// Identity check, so assigning the configuration a realizer already has runs neither the
		// handler nor the invalidation.
		if(realizer.configuration != oc)
		{
			realizer.configuration = oc;
			applyConfiguration(realizer);
		}
	}
	
	/**
	 *	Returns a view on the names of configurations.
	 *	@see #addConfiguration(String, Map)
	 */
	public Set getConfigNames()
	{
		// The view follows the map live, so later additions and removals show up in it, and
		// callers cannot modify it.
		return configNames;
	}
	
	/**
	 * Removes the configuration that was added previously with the given name.
	 */
	public void removeConfiguration(final String description)
	{
		// Realizers already using the removed configuration keep their reference to it.
		configs.remove(description);
	}

	//	puts the realizer's current configuration into effect
	static void applyConfiguration(GenericNodeRealizer realizer)
	{
		// The handler is optional and runs before invalidation, so shape and ports are rebuilt
		// after it has configured the realizer.
		ConfigurationHandler handler = realizer.configuration.configurationHandler;
		if(handler != null)
			handler.configure(realizer);

		realizer.invalidateShape();
		realizer.invalidatePorts();
	}

	static void applyNewConfiguration(GenericNodeRealizer realizer, String descr, Map cfg)
	{
		// This configuration belongs to the realizer alone and is never put in the name map.
		realizer.configuration = createConfiguration(descr, cfg);
		applyConfiguration(realizer);
	}

	
	/**
	 * Each part is looked up by its exact Class key: a missing key leaves the part null, a value
	 * of the wrong type throws ClassCastException, and extra keys are ignored.
	 */
	private static NodeConfiguration createConfiguration(String description, Map cfg)
	{
		NodeConfiguration oc = new NodeConfiguration(description);
		oc.renderBuffer = (RenderBuffer) cfg.get(RenderBuffer.class);
		oc.labelModel = (LabelModel) cfg.get(LabelModel.class);
		oc.labelModelParameter = (LabelModelParameter) cfg.get(LabelModelParameter.class);
		oc.realizerHandler = (RealizerHandler) cfg.get(RealizerHandler.class);
		oc.portStyle = (PortStyle) cfg.get(PortStyle.class);
		oc.selectionUI = (SelectionUI) cfg.get(SelectionUI.class);
		oc.shapeNodePainter = (ShapeNodePainter) cfg.get(ShapeNodePainter.class);
		oc.nodeMinimizer = (NodeMinimizer) cfg.get(NodeMinimizer.class);
		oc.minimumSizeProvider = (MinimumSizeProvider) cfg.get(MinimumSizeProvider.class);
		oc.maximumSizeProvider = (MaximumSizeProvider) cfg.get(MaximumSizeProvider.class);
		oc.insetsProvider = (InsetsProvider) cfg.get(InsetsProvider.class);
		oc.layoutDelegator = (app.view.support.LayoutDelegator) cfg.get(app.view.support.LayoutDelegator.class);
		oc.portLocation = (PortLocation) cfg.get(PortLocation.class);
		oc.configurationHandler = (ConfigurationHandler) cfg.get(ConfigurationHandler.class);
		oc.nodeTransform = (NodeTransform) cfg.get(NodeTransform.class);
		oc.nodeClipping = (NodeClipping) cfg.get(NodeClipping.class);
		oc.rangeCalculator = (RangeCalculator) cfg.get(RangeCalculator.class);
		return oc;
	}
}
