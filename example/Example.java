/*
 * Runs the public API on small inputs and prints counts and paths: bends created, moved and
 * removed through a router configuration's bend handler, a node configuration set on a realizer, a
 * selection duplicated in a view graph, and two path searches on a road graph.
 */
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.reflect.Graph;
import app.reflect.Node;
import app.view.BendHandler;
import app.view.Cell;
import app.view.ConfigRegistry;
import app.view.ConfigurationHandler;
import app.view.EditTarget;
import app.view.GenericNodeRealizer;
import app.view.GraphEditAction;
import app.view.Network;
import app.view.Options;
import app.view.RealizerRegistry;
import app.view.Routable;
import app.view.ViewGraph;

/**
 * A short tour of the public API. After the build: java -cp target/classes example/Example.java
 */
public class Example {
  public static void main(String[] args) {
    // a router configuration applied to a Routable, and bends through its BendHandler
    ConfigRegistry routers = ConfigRegistry.getInstance();
    routers.register("straight", routers.createDefaults());
    Routable routable = new Routable();
    routers.apply(routable, "straight");
    BendHandler bends = (BendHandler) routers.getHandler("straight", BendHandler.class);
    Options options = new Options();
    Cell first = bends.createBend(routable, options, 0, 0);
    bends.createBend(routable, options, 10, 0);
    // A null end bend lets position 1 place the bend; in DefaultBendHandler that puts it between
    // (0,0) and (10,0).
    bends.insertBend(routable, options, 5, 5, null, 1);
    System.out.println("router configurations " + routers.getConfigNames() + ", bends: " + bends.bendCount(routable));
    bends.moveBend(routable, options, first, 1, 1);
    bends.removeBend(routable, options, first);
    System.out.println("bends after moving and removing the first: " + bends.bendCount(routable));

    // a node configuration whose handler runs when it is set on a realizer
    RealizerRegistry realizers = RealizerRegistry.getInstance();
    Map parts = realizers.newConfigMap();
    // The parts map is keyed by the part's interface; this handler only prints, so the output
    // shows when setConfiguration runs it.
    parts.put(ConfigurationHandler.class, new ConfigurationHandler() {
      public void configure(GenericNodeRealizer realizer) {
        System.out.println("configuration handler ran on the realizer");
      }
    });
    realizers.addConfiguration("rounded", parts);
    realizers.setConfiguration(new GenericNodeRealizer(), "rounded");

    // duplicate a selection of two connected nodes
    ViewGraph graph = new ViewGraph();
    Node a = graph.createNode();
    Node b = graph.createNode();
    Node c = graph.createNode();
    graph.createEdge(a, b);
    graph.createEdge(b, c);
    // Only a and b are selected, so a–b is the only edge with both ends in the selection.
    graph.setSelected(a, true);
    graph.setSelected(b, true);
    EditTarget view = new EditTarget(graph);
    System.out.println("before the edit: " + graph.getNodes().size() + " nodes, " + graph.getEdges().size() + " edges");
    // Under GraphEditor's default edit, a and b are copied with a–b but not b–c, so 3 nodes and 2
    // edges become 5 and 3.
    new GraphEditAction(view).actionPerformed(new ActionEvent(view, ActionEvent.ACTION_PERFORMED, "duplicate"));
    System.out.println("after the edit: " + graph.getNodes().size() + " nodes, " + graph.getEdges().size() + " edges");

    // find paths, given as node numbers
    Graph roads = new Graph();
    Node[] towns = new Node[5];
    for (int i = 0; i < towns.length; i++) {
      towns[i] = roads.createNode();
    }
    roads.createEdge(towns[0], towns[1]);
    roads.createEdge(towns[1], towns[2]);
    // Stored as 3 to 2, but the search walks edges in either direction, so it still joins 2 and 3.
    roads.createEdge(towns[3], towns[2]);
    Network network = new Network(roads);
    System.out.println("path from 0 to 3: " + numbers(roads, network.findPath(towns[0], towns[3])));
    // Town 4 has no edges, so there is no path and an empty list prints as [].
    System.out.println("path from 0 to 4: " + numbers(roads, network.findPath(towns[0], towns[4])));
  }

  /**
   * Maps each node to its index in graph.getNodes(), which keeps creation order, so towns[i]
   * prints as i.
   */
  private static List numbers(Graph graph, List nodes) {
    List result = new ArrayList();
    for (Iterator it = nodes.iterator(); it.hasNext();) {
      result.add(Integer.valueOf(graph.getNodes().indexOf(it.next())));
    }
    return result;
  }
}
