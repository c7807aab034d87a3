/*
 * Stores one value of the chain with a list of edges to the values that followed it, each edge
 * counting its occurrences. predictNext picks the edge with the highest count, while generateNext
 * picks one at random in proportion to the counts, using totalEdges, the number of successor
 * occurrences added through addEdge(Vertex).
 */
import java.util.ArrayList;

public class Vertex<T> {
	
	private ArrayList<Edge<T>> edges;
	
	private T data;
	
	private int totalEdges;
	
	public Vertex(T data) {
		
		edges = new ArrayList<Edge<T>>();
		
		this.data = data;
		
	}
	
	public boolean equals(Vertex<T> v) {
		
		if (v== null) {
			return false;
		}
		
		return data.equals(v.data);
		
	}
	
	public boolean dataEquals(T data) {
		
		if (data == null) {
			return false;
		}
		
		return this.data.equals(data);
		
	}
	
	public T getData() {
		
		return data;
		
	}
	
	public boolean edgesContain(Vertex<T> v) {
		
		for (Edge<T> e : edges) {
			
			if (e.vertexEquals(v)) {
				return true;
			}
			
		}
		
		return false;
		
	}
	
	public void addEdge(Vertex<T> v) {
		
		if (v != null) {
			
			addEdge(new Edge<T>(v));
			totalEdges++;
			
		}
		
	}
	
	public void addEdge(Edge<T> e) {
		
		for (Edge<T> edge : edges) {
			
			// A repeated successor raises the count of its existing edge instead of adding a
			// second edge.
			if (edge.equals(e)) {
				
				edge.addInstance();
				return;
				
			}
			
		}
		
		edges.add(e);
		
	}
	
	public int getTotalEdgeInstances() {
		
		int num = 0;
		
		for (Edge<T> edge : edges) {
			
			num += edge.getInstances();
			
		}
		
		return num;
		
	}
	
	public int getTotalEdges() {
		
		return totalEdges;
		
	}
	
	public ArrayList<Double> getWeights() {
		
		ArrayList<Double> weights = new ArrayList<Double>();
		int totalInstances = getTotalEdges();
		
		for (int i = 0; i < edges.size(); i++) {
			
			weights.add((double)edges.get(i).getInstances()/totalInstances);
			
		}
		
		return weights;
		
	}
	
	public Vertex<T> predictNext() {
		
		if (edges.size() == 0) {
			return null;
		}
		
		Edge<T> prediction = edges.get(0);
		
		for (Edge<T> e : edges) {
			
			// Strict comparison keeps the earliest edge on a tie.
			if (e.getInstances() > prediction.getInstances()) {
				
				prediction = e;
				
			}
			
		}
		
		return prediction.getVertex();
		
	}
	
	public Vertex<T> generateNext() {
		
		// picks an edge at random, weighted by its number of instances
		int random = (int)(Math.random()*getTotalEdges()) + 1;
		int num = 0;
		
		for (Edge<T> edge : edges) {
			
			num += edge.getInstances();
			
			if (num >= random) {
				return edge.getVertex();
			}
			
		}
		
		return null;
		
	}
	
	public void printEdges() {
		
		System.out.println("--" + data + "-- " + getTotalEdges() + " edge(s)");
		
		for (Edge<T> edge : edges) {
			
			System.out.println(edge.getInstances() + " instance(s) of " + edge.getVertex());
			
		}
		
	}
	
	@Override
	public String toString() {
		
		return data.toString();
		
	}
	
}
