/*
 * Builds the text generation window: an editable input area on top, a read-only output area below,
 * and a row holding the generate button, a word count field and a label. Each click splits the
 * current input into words with MarkovChain.getData, builds a fresh chain from them, and writes a
 * random walk of the requested length into the output area. The word count is read and clamped by
 * getNumberWords before any text is generated.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Generative extends JFrame {
	
	/**
	 * Initial word count shown in the count field.
	 */
	private final int defaultNum = 80;
	private Dimension screenSize;
	private int screenWidth; 
	private int screenHeight;
	private int fontSize;
	private final JTextField number;
	private final Font font;
	private final JPanel buttons;
	private final JPanel text;
	
	public Generative(int width, int height) {
		
		super("Markov Chain Text Generator");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		
		screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		screenWidth = (int) screenSize.getWidth();
		screenHeight = (int) screenSize.getHeight();
		
		// The passed sizes are replaced by ones taken from the screen; a 1920x1080 screen gives a
		// 960x810 window, centred by the location below, and a font of 1080/65 = 16 points.
		width = screenWidth/2;
		height = 3*screenHeight/4;
		fontSize = screenHeight/65;
		font = new Font("Trebuchet MS", Font.PLAIN, fontSize);
		
		setSize(width, height);
		setLocation((screenWidth - width)/2, (screenHeight - height)/2);
		
		buttons = new JPanel();
		// Two rows of equal height: the input pane is added first and sits on top, the output pane
		// below.
		text = new JPanel(new GridLayout(2, 1));
		
		final JTextArea inputArea = new JTextArea(10, 40);
		inputArea.setFont(font);
		inputArea.setLineWrap(true);
		inputArea.setText("Enter input text here, then click \"Generate Text\" to generate text into the box below.\r\n" + 
				"Enter a number (1-5000) into the text box next to the button to select the number of words you want generated.\r\n" + 
				"Text generation typically requires a lot of input text, so feel free to copy and paste text from somewhere else.\r\n" + 
				"Have fun with it!\r\n" + 
				"\r\n" + 
				"The following is a sample conversation for more text generation fun:\r\n" + 
				"Hello! How are you?\r\n" + 
				"Hi! I am doing well, thank you. How are you doing?\r\n" + 
				"I am also doing well, thank you for asking.\r\n" + 
				"That's good to hear. How was your day?\r\n" + 
				"My day has been pretty good so far. How about you?\r\n" + 
				"My day has been okay. I didn't get to sleep very much last night.\r\n" + 
				"That's unfortunate. I have been sleeping a lot lately. It is nice.\r\n" + 
				"I would like to sleep more. Do you have any advice on how I can get more sleep?\r\n" + 
				"Yes! You should try to get all your work done as soon as possible, drink lots of water, exercise, and use screens less.\r\n" + 
				"That's a great idea, thank you. It has been good talking to you. I hope to see you soon.\r\n" + 
				"Yeah, I hope I see you soon too.\r\n" + 
				"Have a good day!\r\n" + 
				"Thanks, you too.");
		inputArea.setBackground(Home.LIGHT_GRAY);
		inputArea.setForeground(Color.BLACK);
		inputArea.setCaretColor(Color.BLACK);
		
		JScrollPane inputPane = new JScrollPane(inputArea);
		
		text.add(inputPane);
		
		// Scrolls the input back to the top so the instructions are visible first instead of the
		// end of the long sample text; the caret goes to the start too, since the pane scrolls to
		// the caret when the frame is shown.
		inputArea.setCaretPosition(0);
		inputPane.getVerticalScrollBar().setValue(0);
		
		final JTextArea textArea = new JTextArea(10, 40);
		textArea.setEditable(false);
		textArea.setFont(font);
		textArea.setLineWrap(true);
		textArea.setText("After clicking \"Generate Text\", the output will appear here.");
		textArea.setBackground(Color.DARK_GRAY);
		textArea.setForeground(Color.WHITE);
		
		JScrollPane textPane = new JScrollPane(textArea);
		
		text.add(textPane);
		
		getContentPane().add("Center", text);
		
		JButton generate = new JButton("Generate Text");
		generate.setFont(font);
		generate.setBackground(Home.LIGHT_GRAY);
		generate.setForeground(Color.BLACK);
		// The panel keeps its default FlowLayout, which ignores the "South" and "East" strings, so
		// the button, field and label line up in the order they are added.
		buttons.add("South", generate);
		
		number = new JTextField(6);
		number.setFont(font);
		number.setText("" + defaultNum);
		number.setAlignmentX(RIGHT_ALIGNMENT);
		number.setBackground(Color.WHITE);
		number.setForeground(Color.BLACK);
		buttons.add("East", number);
		
		JLabel label = new JLabel("words");
		label.setFont(font);
		buttons.add("East", label);
		
		generate.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Read first so the field shows any clamped value or ERROR even when no text is
				// generated.
				int n = getNumberWords();
				
				// The chain is rebuilt from the current input on every click, so edits to the
				// input take effect at once.
				ArrayList<String> data = MarkovChain.getData(inputArea.getText());
				
				MarkovChain<String> chain = new MarkovChain<String>(data);
				
				// Skips generation when the count field is unreadable (getNumberWords returns 0) or
				// when the input has no words; getRandomWalk would index an empty vertex list
				// otherwise.
				if (n > 0 && data.size() > 0) {
					
					// With no start word, getRandomWalk begins at a random word and jumps to
					// another random word whenever the current one has no successor.
					textArea.setText(chain.getRandomWalk(n));
					
				}
				
			}
			
		});
		
		getContentPane().add("South", buttons);
		
		setVisible(true);
		
	}
	
	/**
	 * Reads the word count from the field, clamping it into 1..5000 and writing the corrected
	 * value back so the user sees it. Unparsable text shows "ERROR" in the field and returns 0.
	 */
	private int getNumberWords() {
		
		int n;
		
		try {
			
			n = Integer.parseInt(number.getText());
			
		} catch (Exception e) {
			
			number.setText("ERROR");
			// Zero is the signal the click handler checks to skip generation.
			return 0;
			
		}
		
		// Example: 9000 becomes 5000 and -3 or 0 becomes 1, each written back to the field.
		if (n > 5000) {
			n = 5000;
			number.setText("" + n);
		}
		
		if (n < 1) {
			n = 1;
			number.setText("" + n);
		}
		
		return n;
		
	}
	
}
