/*
 * Drives the text-generation window through its components, running every step on the Swing thread
 * via onEdt. open builds the window and takes the first and second text areas and the first text
 * field in component-tree order, and generate fills them and clicks "Generate Text". The tests
 * check the word count, that generated words come from the input, that empty input leaves the
 * output alone, that the count is clamped to 1..5000 with "ERROR" for unreadable text, and that
 * the input opens scrolled to its top.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

public class GenerativeTest extends SwingTest {
	
	private static final String INPUT = "the cat sat on the mat and the dog sat on the cat";
	
	private Generative window;
	private JTextArea input;
	private JTextArea output;
	private JTextField number;
	
	private void open() {
		
		window = new Generative(800, 600);
		// Input and output are told apart only by their order in the tree, so reordering the areas
		// in the window swaps them here.
		input = find(window, JTextArea.class).get(0);
		output = find(window, JTextArea.class).get(1);
		number = find(window, JTextField.class).get(0);
		
	}
	
	private void generate(String text, String count) {
		
		input.setText(text);
		number.setText(count);
		button(window, "Generate Text").doClick();
		
	}
	
	@Test
	public void generatesTheChosenNumberOfInputWords() throws Throwable {
		
		onEdt(() -> {
			
			open();
			generate(INPUT, "7");
			
			List<String> words = Arrays.asList(output.getText().split(" "));
			assertEquals(7, words.size());
			// Every generated word must be one of the input's words.
			assertTrue(MarkovChain.getData(INPUT).containsAll(words));
			
			String before = output.getText();
			// Empty input must leave the earlier output in place, not clear it.
			generate("", "7");
			assertEquals(before, output.getText());
			
		});
		
	}
	
	@Test
	public void countIsClampedAndUnreadableCountShowsErrorAndGeneratesNothing() throws Throwable {
		
		onEdt(() -> {
			
			open();
			generate(INPUT, "9000");
			assertEquals("5000", number.getText());
			assertEquals(5000, output.getText().split(" ").length);
			
			generate(INPUT, "0");
			assertEquals("1", number.getText());
			assertEquals(1, output.getText().split(" ").length);
			
			String before = output.getText();
			generate(INPUT, "abc");
			assertEquals("ERROR", number.getText());
			assertEquals(before, output.getText());
			
		});
		
	}
	
	@Test
	public void inputOpensAtItsTop() throws Throwable {
		
		// Opening and checking run as separate Swing calls so the sleep happens off the Swing
		// thread, which would otherwise be blocked from laying out the frame.
		onEdt(() -> open());
		
		// lets the shown frame lay out and scroll before looking
		Thread.sleep(250);
		
		onEdt(() -> assertEquals(0, input.getVisibleRect().y));
		
	}
	
}
