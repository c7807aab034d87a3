/**
 * Records one outgoing transition to a vertex and how many times it occurred; Vertex bumps the
 * count when the same successor repeats.
 */
public class Edge<T> {
	
	private Vertex<T> vertex;
	
	private int instances;
	
	public Edge(Vertex<T> v) {
		
		vertex = v;
		instances = 1;
		
	}
	
	public void addInstance() {
		instances++;
	}
	
	public boolean vertexEquals(Vertex<T> v) {
		return vertex.equals(v);
	}
	
	public boolean equals(Edge<T> e) {
		return vertex.equals(e.vertex);
	}
	
	public int getInstances() {
		return instances;
	}
	
	public Vertex<T> getVertex() {
		return vertex;
	}
	
}
