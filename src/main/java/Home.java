/*
 * Opens the start menu, a window with two stacked buttons that each open one of the two tools and
 * hide this menu. Window and font sizes are fractions of the screen size, so the layout scales
 * with the display.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

public class Home extends JFrame {
	
	/**
	 * Shared background colour for buttons and input fields in the other windows.
	 */
	public static final Color LIGHT_GRAY = new Color(220, 215, 210);
	
	private Dimension screenSize;
	private int screenWidth; 
	private int screenHeight;
	private int homeWidth;
	private int homeHeight;
	private int fontSize;
	private int windowWidth;
	private int windowHeight;
	
	public static void main(String[] args) {
		
		new Home();
		
	}
	
	public Home() {
		
		super("Markov Chain");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		
		screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		screenWidth = (int) screenSize.getWidth();
		screenHeight = (int) screenSize.getHeight();
		
		// On a 1920x1080 screen the menu is 640x540 with a 27 point font, and the tool windows get
		// 960x810.
		homeWidth = screenWidth/3;
		homeHeight = screenHeight/2;
		fontSize = screenHeight/40;
		windowWidth = screenWidth/2;
		windowHeight = 3*screenHeight/4;
		
		setSize(homeWidth, homeHeight);
		setLocation((screenWidth - homeWidth)/2, (screenHeight - homeHeight)/2);
		
		getContentPane().setLayout(new GridLayout(2, 1));
		
		JButton predictive = new JButton("Text Prediction");
		predictive.setFont(new Font("Trebuchet MS", Font.BOLD, fontSize));
		predictive.setBackground(Color.DARK_GRAY);
		predictive.setForeground(Color.WHITE);
		predictive.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new Predictive(windowWidth, windowHeight);
				// The menu is hidden rather than disposed; the new window also exits the program
				// when closed.
				Home.this.setVisible(false);
				
			}
			
		});
		
		JButton generative = new JButton("Text Generation");
		generative.setFont(new Font("Trebuchet MS", Font.BOLD, fontSize));
		generative.setBackground(Color.DARK_GRAY);
		generative.setForeground(Color.WHITE);
		generative.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new Generative(windowWidth, windowHeight);
				Home.this.setVisible(false);
				
			}
			
		});
		
		// Added first, so the generation button is the top row.
		getContentPane().add(generative);
		getContentPane().add(predictive);
		
		setVisible(true);
		
	}
	
}
