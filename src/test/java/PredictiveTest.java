/*
 * Drives the prediction window: open fills the first text area with a fixed text, the caret
 * selects which word to predict from, Increase and Decrease change the prediction's length, and
 * clicking the prediction button inserts it into the text.
 */
import static org.junit.Assert.assertEquals;

import javax.swing.JButton;
import javax.swing.JTextArea;

import org.junit.Test;

public class PredictiveTest extends SwingTest {
	
	// After "a" comes "b"; "b" is followed once each by "c" and "d", so "c", seen first, wins.
	private static final String TEXT = "a b c a b d";
	
	private Predictive window;
	private JTextArea text;
	private JButton predict;
	
	private void open() {
		
		window = new Predictive(800, 600);
		text = find(window, JTextArea.class).get(0);
		predict = button(window, "Prediction: ");
		text.setText(TEXT);
		
	}
	
	private void click(String name, int times) {
		
		for (int i = 0; i < times; i++) {
			button(window, name).doClick();
		}
		
	}
	
	@Test
	public void showsThePredictionAfterTheCaretAndInsertsIt() throws Throwable {
		
		onEdt(() -> {
			
			open();
			// Caret 1 sits right after "a", so the prediction starts with "b".
			text.setCaretPosition(1);
			click("Increase", 1);
			assertEquals("Prediction: b c", predict.getText());
			
			predict.doClick();
			assertEquals("a b c b c a b d", text.getText());
			
			text.setText(TEXT);
			// With the caret after "a " the word before it is still "a", and Decrease shortens the
			// prediction to one word.
			text.setCaretPosition(2);
			click("Decrease", 1);
			assertEquals("Prediction: b", predict.getText());
			
			predict.doClick();
			assertEquals("a bb c a b d", text.getText());
			
		});
		
	}
	
	@Test
	public void lengthStaysBetweenOneAndFifteenWords() throws Throwable {
		
		onEdt(() -> {
			
			open();
			text.setCaretPosition(1);
			click("Increase", 20);
			// Twenty clicks stop at fifteen words, cycling b, c, a because after "b" the
			// first-seen "c" wins.
			assertEquals("Prediction: b c a b c a b c a b c a b c a", predict.getText());
			
			click("Decrease", 20);
			assertEquals("Prediction: b", predict.getText());
			
		});
		
	}
	
}
