/*
 * Builds the text prediction window: an editable text area, a button that shows and inserts the
 * predicted words, and Increase and Decrease buttons that set how many words are predicted. Every
 * caret move, insertion and count change calls update, which rebuilds the chain from the whole
 * text and predicts from the last word before the caret. The prediction stored in the shared
 * predicted field is what the button inserts.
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class Predictive extends JFrame {
	
	private Dimension screenSize;
	private int screenWidth; 
	private int screenHeight;
	private int fontSize;
	
	/**
	 * Number of predicted words, kept between 1 and 15 by the Increase and Decrease handlers.
	 */
	private int words;
	private ArrayList<String> data;
	private ArrayList<String> position;
	private MarkovChain<String> chain;
	private String predicted;
	
	private final JButton decrease;
	private final JButton predict;
	private final JButton increase;
	private final JScrollPane scrollPane;
	private final JTextArea textArea;
	private final Font font;
	
	public Predictive(int width, int height) {
		
		super("Markov Chain Text Predictor");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		
		screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		screenWidth = (int) screenSize.getWidth();
		screenHeight = (int) screenSize.getHeight();
		
		fontSize = screenHeight/65;
		font = new Font("Trebuchet MS", Font.PLAIN, fontSize);
		
		words = 1;
		
		JPanel buttons = new JPanel(new GridLayout(2, 1));
		JPanel incDec = new JPanel(new GridLayout(1, 2));
		
		setSize(width, height);
		setLocation((screenWidth - width)/2, (screenHeight - height)/2);
		
		textArea = new JTextArea(10, 40);
		textArea.setEditable(true);
		textArea.setBackground(Color.DARK_GRAY);
		textArea.setForeground(Color.WHITE);
		textArea.setCaretColor(Color.WHITE);
		textArea.setFont(font);
		textArea.setLineWrap(true);
		textArea.setText("This program predicts what words you will type next, similar to the text prediction on many smartphones.\r\n" + 
				"You will see the prediction on the button at the bottom as you type.\r\n" + 
				"If you click the button, it will append that text for you.\r\n" + 
				"\r\n" + 
				"Select \"Increase\" to increase the number of words predicted, and select \"Decrease\" to decrease that number.\r\n" + 
				"If you type the word \"increase\" for example, \"the\" should appear.\r\n" + 
				"If you increase the number of words in the prediction to three and type the word \"you\", \"will type the\" should appear.\r\n" + 
				"\r\n" + 
				"Try it out yourself!");
		
		scrollPane = new JScrollPane(textArea);
		getContentPane().add("Center", scrollPane);
		
		decrease = new JButton("Decrease");
		decrease.setFont(font);
		decrease.setBackground(Home.LIGHT_GRAY);
		decrease.setForeground(Color.BLACK);
		incDec.add(decrease);
		
		predict = new JButton();
		predict.setFont(font);
		predict.setBackground(Home.LIGHT_GRAY);
		predict.setForeground(Color.BLACK);
		
		increase = new JButton("Increase");
		increase.setFont(font);
		increase.setBackground(Home.LIGHT_GRAY);
		increase.setForeground(Color.BLACK);
		incDec.add(increase);
		
		buttons.add(predict);
		buttons.add(incDec);
		
		// Called once before the listeners are attached so the predict button shows a label from
		// the start.
		update();
		
		textArea.addCaretListener(new CaretListener() {

			@Override
			public void caretUpdate(CaretEvent e) {
				
				update();
				
			}
			
		});
		
		predict.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				int cPos = textArea.getCaretPosition();
				
				// Inserts a separating space when there is a prediction and the caret follows a
				// non-space character, so the prediction does not run into the current word.
				if (predicted.length() > 0 && cPos > 0 && textArea.getText().length() > 0 && textArea.getText().charAt(cPos - 1) != ' ') {
					// Example: with the caret right after "you" and a prediction of "will", the
					// inserted text is " will"; after a space nothing is added.
					predicted = " " + predicted;
				}
				
				// The text changes, so update recomputes the prediction for the new text and
				// caret.
				textArea.insert(predicted, cPos);
				
				update();
				
			}
			
		});
		
		increase.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				if (words < 15) {
					words++;
					update();
				}
				
			}
			
		});
		
		decrease.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				if (words > 1) {
					words--;
				}
				
				update();
				
			}
			
		});
		
		getContentPane().add("South", buttons);
		
		setVisible(true);
		
	}
	
	private void update() {
		
		data = MarkovChain.getData(textArea.getText());
		// Only the words before the caret count; with the caret inside a word, the last entry is
		// the part of that word before the caret.
		position = MarkovChain.getData(textArea.getText().substring(0, textArea.getCaretPosition()));
		chain = new MarkovChain<String>(data);
		
		String last = "";
		predicted = "";
		
		// Empty text before the caret leaves the prediction empty.
		if (position.size() > 0) {
			last = position.get(position.size() - 1);
			// The walk starts at the most frequent successor of the last word and runs for words
			// steps, so with words at 3 it gives up to three words; a last word with no successor
			// yields "" from predictNext, which matches no vertex, so the prediction stays empty.
			predicted = chain.getPredictedWalk(words, chain.predictNext(last));
		}
		
		predict.setText("Prediction: " + predicted);
		
	}
	
}
