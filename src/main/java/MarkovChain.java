/*
 * Builds a word graph from a token list: each distinct value becomes one vertex, and each pair of
 * neighbouring tokens adds or strengthens an edge from the first to the second. Walks then follow
 * the edges, either taking the most frequent successor at each step for prediction or a weighted
 * random one for generation. getData turns raw text into the token list the constructor expects.
 */
import java.util.ArrayList;

public class MarkovChain<T> {
	
	/**
	 * Holds at most one vertex per distinct value, in order of first appearance, because addVertex
	 * checks for an equal one first.
	 */
	private ArrayList<Vertex<T>> vertices;
	
	public MarkovChain() {
		
		vertices = new ArrayList<Vertex<T>>();
		
	}
	
	public MarkovChain(ArrayList<T> data) {
		
		this();
		enterData(data);
		
	}
	
	public boolean containsVertex(Vertex<T> v) {
		
		for (Vertex<T> vertex : vertices) {
			
			if (vertex.equals(v)) {
				return true;
			}
			
		}
		
		return false;
		
	}
	
	public void addVertex(Vertex<T> v) {
		
		if (!containsVertex(v)) {
			vertices.add(v);
		}
		
	}
	
	public void addData(T data) {
		
		addVertex(new Vertex<T>(data));
		
	}
	
	public boolean containsData(T data) {
		
		for (Vertex<T> vertex : vertices) {
			
			if (vertex.dataEquals(data)) {
				return true;
			}
			
		}
		
		return false;
		
	}
	
	/**
	 * Example: a b a yields vertices a and b with edges a to b and b to a; the first token gets no
	 * incoming edge because lastVertex is still null.
	 */
	public void enterData(ArrayList<T> data) {
		
		Vertex<T> newVertex = null, lastVertex = null;
		
		for (T d : data) {
			
			newVertex = new Vertex<T>(d);
			addVertex(newVertex);
			addEdge(lastVertex, newVertex);
			lastVertex = newVertex;
			
		}
		
	}
	
	private void addEdge(Vertex<T> last, Vertex<T> next) {
		
		for (Vertex<T> vertex : vertices) {
			
			if (vertex.equals(last)) {
				
				// Swaps next for the stored vertex with equal data, so the edge points at the
				// shared vertex that holds the successors, not at the discarded duplicate.
				for (Vertex<T> v : vertices) {
					
					if (v.equals(next)) {
						next = v;
					}
					
				}
				
				vertex.addEdge(next);
				return;
				
			}
			
		}
		
	}
	
	public String getPredictedWalk(int steps, T start) {
		
		String s = "";
		Vertex<T> current = null;
		
		for (Vertex<T> vertex : vertices) {
			if (vertex.dataEquals(start)) {
				current = vertex;
			}
		}
		
		if (current == null) {
			return "";
		}
		
		// Stops early when a word has no successors; the walk then ends at that word.
		for (int i = 0; i < steps - 1 && current != null; i++) {
			
			s += current + " ";
			current = current.predictNext();
			
		}
		
		if (current == null) {
			// Drops the trailing space left when the walk ended at a word without successors.
			return s.substring(0, s.length() - 1);
		}
		
		s += current;
		return s;
		
	}
	
	public String getRandomWalk(int steps, T start) {
		
		String s = "";
		Vertex<T> current = null;
		
		for (Vertex<T> vertex : vertices) {
			if (vertex.dataEquals(start)) {
				current = vertex;
			}
		}
		
		// Needs at least one vertex: an unknown or null start, or a word without successors, is
		// replaced by a random vertex.
		for (int i = 0; i < steps - 1; i++) {
			
			if (current == null) {
				current = vertices.get((int)(Math.random()*vertices.size()));
			}
			s += current + " ";
			current = current.generateNext();
			
		}
		
		if (current == null) {
			current = vertices.get((int)(Math.random()*vertices.size()));
		}
		
		s += current;
		return s;
		
	}
	
	public String getRandomWalk(int steps) {
		
		return getRandomWalk(steps, null);
		
	}
	
	public void print() {
		
		for (Vertex<T> vertex : vertices) {
			
			System.out.println(vertex + ": " + vertex.getTotalEdges() + " edge(s)");
			
		}
		
	}
	
	public void printAllEdges() {
		
		for (Vertex<T> vertex : vertices) {
			
			vertex.printEdges();
			System.out.println();
			
		}
		
	}
	
	public String generateNext(T start) {
		
		for (Vertex<T> vertex : vertices) {
			
			if (vertex.dataEquals(start)) {
				
				Vertex<T> next = vertex.generateNext();
				
				if (next == null) {
					return "" + vertices.get((int)(Math.random()*vertices.size()));
				}
				
				return "" + next;
				
			}
			
		}
		
		return "" + vertices.get((int)(Math.random()*vertices.size()));
		
	}
	
	public String predictNext(T start) {
		
		for (Vertex<T> vertex : vertices) {
			
			if (vertex.dataEquals(start)) {
				
				Vertex<T> next = vertex.predictNext();
				
				if (next == null) {
					return "";
				}
				
				return "" + next;
				
			}
			
		}
		
		return "";
		
	}
	
	private static String getFirstWord(String str) {
		
		str = stripInitialSpaces(str);
		
		if (str.length() == 0) {
			return null;
		}
		
		int end = str.indexOf(' ');
		
		if (end != -1) {
			str = str.substring(0, end);
		}
		
		return str;
		
	}
	
	public static ArrayList<String> getData(String str) {
		
		ArrayList<String> data = new ArrayList<String>();
		// Line breaks, tabs and form feeds become spaces, then words are cut at runs of spaces;
		// for example "  a  b\nc" gives a, b and c.
		str = str.replaceAll("\n", " ");
		str = str.replaceAll("\r", " ");
		str = str.replaceAll("\t", " ");
		str = str.replaceAll("\f", " ");
		str = stripInitialSpaces(str);
		
		for (int end = str.indexOf(' '); end != -1; end = str.indexOf(' ')) {
			
			String word = getFirstWord(str);
			
			if (word != null) {
				data.add(word);
			}
			str = str.substring(end + 1, str.length());
			str = stripInitialSpaces(str);
			
		}
				
		// Adds the last word, which has no space after it.
		if (str != null && str.length() > 0) {
			data.add(str);
		}
		
		return data;
		
	}

	private static String stripInitialSpaces(String str) {
		
		while (str.length() > 0 && str.charAt(0) == ' ') {
			str = str.substring(1); //strips spaces from beginning of string for use with general string input
		}
		
		return str;
		
	}
	
}
