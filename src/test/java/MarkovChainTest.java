/*
 * Tests the chain built from getData's word list: splitting on whitespace, most-frequent
 * prediction with ties going to the first successor seen, walks that stop at a word with no
 * successor, random generation limited to real successors, per-successor weights, and the console
 * listings. print and printAllEdges are checked by capturing System.out and restoring it in a
 * finally block.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class MarkovChainTest {
	
	private static MarkovChain<String> chain(String text) {
		return new MarkovChain<String>(MarkovChain.getData(text));
	}
	
	@Test
	public void getDataSplitsOnRunsOfWhitespaceWithNoEmptyWords() {
		
		assertEquals(Arrays.asList("a", "b", "c", "d", "e"), MarkovChain.getData("  a   b\r\n\nc\t\td\fe  "));
		assertEquals(Arrays.asList("one"), MarkovChain.getData("one"));
		assertTrue(MarkovChain.getData("").isEmpty());
		assertTrue(MarkovChain.getData(" \n\t ").isEmpty());
		
	}
	
	@Test
	public void mostFrequentSuccessorWinsAndTiesGoToTheFirstSeen() {
		
		// "x" is followed by a, b, b, so b wins with two; "y" is followed once each by c and d, so
		// c, seen first, wins; the walk from "x" goes x, b, then b's successor x.
		MarkovChain<String> chain = chain("x a x b x b y c y d");
		
		assertEquals("b", chain.predictNext("x"));
		assertEquals("c", chain.predictNext("y"));
		assertEquals("x b x", chain.getPredictedWalk(3, "x"));
		// "d" ends the text and has no successor, so the prediction is empty.
		assertEquals("", chain.predictNext("d"));
		assertEquals("", chain.getPredictedWalk(3, "unknown"));
		
	}
	
	@Test
	public void predictedWalkIntoADeadEndEndsThereWithoutNull() {
		
		// The walk reaches "c", which has no successor, so it stops at two words instead of three.
		assertEquals("b c", chain("a b c").getPredictedWalk(3, "b"));
		assertEquals("c", chain("a b c").getPredictedWalk(1, "c"));
		
	}
	
	@Test
	public void generateNextReturnsOnlySuccessorsAndFallsBackAtADeadEnd() {
		
		MarkovChain<String> chain = chain("a b a c");
		
		for (int i = 0; i < 50; i++) {
			
			assertTrue(Arrays.asList("b", "c").contains(chain.generateNext("a")));
			assertEquals("a", chain.generateNext("b"));
			// "c" ends the text, so any word of the chain is accepted.
			assertTrue(Arrays.asList("a", "b", "c").contains(chain.generateNext("c")));
			
		}
		
	}
	
	@Test
	public void weightsAreEachSuccessorsShareOfTheInstances() {
		
		Vertex<String> a = new Vertex<String>("a");
		a.addEdge(new Vertex<String>("b"));
		a.addEdge(new Vertex<String>("c"));
		a.addEdge(new Vertex<String>("b"));
		a.addEdge(new Vertex<String>("b"));
		
		// b was added three times out of four and c once, giving 0.75 and 0.25 in order of first
		// addition.
		assertEquals(Arrays.asList(0.75, 0.25), a.getWeights());
		assertEquals(new ArrayList<Double>(), new Vertex<String>("d").getWeights());
		
	}
	
	@Test
	public void printListsEachWordWithItsCounts() throws Exception {
		
		MarkovChain<String> chain = chain("a b a c");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		
		try {
			chain.print();
			chain.printAllEdges();
		} finally {
			System.setOut(console);
		}
		
		// Edges count distinct successors: "a" leads to b and c once each, while "c" ends the text
		// and has none.
		String expected = "a: 2 edge(s)\nb: 1 edge(s)\nc: 0 edge(s)\n"
				+ "--a-- 2 edge(s)\n1 instance(s) of b\n1 instance(s) of c\n\n"
				+ "--b-- 1 edge(s)\n1 instance(s) of a\n\n"
				+ "--c-- 0 edge(s)\n\n";
		// Swapping "\n" for the platform separator lets the expected text match the captured
		// output on any system.
		assertEquals(expected.replace("\n", System.lineSeparator()), out.toString("UTF-8"));
		
	}
	
}
