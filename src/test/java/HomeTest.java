/*
 * Checks that each home button opens its own window type and hides the home frame.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Frame;

import org.junit.Test;

public class HomeTest extends SwingTest {
	
	/**
	 * Counts only showing frames, so a built but hidden window does not count toward the expected
	 * one.
	 */
	private static int showing(Class<?> type) {
		
		int n = 0;
		
		for (Frame frame : Frame.getFrames()) {
			
			if (type.isInstance(frame) && frame.isShowing()) {
				n++;
			}
			
		}
		
		return n;
		
	}
	
	@Test
	public void buttonsOpenTheirWindowAndHideHome() throws Throwable {
		
		onEdt(() -> {
			
			Home home = new Home();
			button(home, "Text Generation").doClick();
			assertEquals(1, showing(Generative.class));
			assertFalse(home.isVisible());
			
			home = new Home();
			button(home, "Text Prediction").doClick();
			assertEquals(1, showing(Predictive.class));
			assertFalse(home.isVisible());
			
		});
		
	}
	
}
