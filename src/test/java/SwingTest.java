import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * Base of the window tests: runs their steps on the Swing thread, finds components by walking the
 * frame's tree, and disposes every window opened (closing one would exit the program).
 */
public abstract class SwingTest {
	
	protected interface Steps {
		void run() throws Throwable;
	}
	
	protected static void onEdt(Steps steps) throws Throwable {
		
		// A one-element array lets the lambda hand the failure back; rethrowing it here makes
		// JUnit report the real assertion instead of a wrapped one.
		final Throwable[] failure = new Throwable[1];
		
		SwingUtilities.invokeAndWait(() -> {
			
			try {
				steps.run();
			} catch (Throwable t) {
				failure[0] = t;
			}
			
		});
		
		if (failure[0] != null) {
			throw failure[0];
		}
		
	}
	
	/**
	 * Depth-first, so callers may pick components by index in tree order.
	 */
	protected static <C extends Component> ArrayList<C> find(Container root, Class<C> type) {
		
		ArrayList<C> found = new ArrayList<C>();
		
		for (Component c : root.getComponents()) {
			
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			
			if (c instanceof Container) {
				found.addAll(find((Container) c, type));
			}
			
		}
		
		return found;
		
	}
	
	/**
	 * Matched by prefix because some labels change, such as "Prediction: ..."; the first match in
	 * tree order wins.
	 */
	protected static JButton button(Container root, String textStart) {
		
		for (JButton b : find(root, JButton.class)) {
			
			if (b.getText().startsWith(textStart)) {
				return b;
			}
			
		}
		
		throw new AssertionError("no button " + textStart);
		
	}
	
	@After
	public void disposeWindows() throws Throwable {
		
		onEdt(() -> {
			
			// Disposing rather than closing keeps the program from exiting between tests.
			for (Frame frame : Frame.getFrames()) {
				frame.dispose();
			}
			
		});
		
	}
	
}
