/*
 * Runs the program's main with System.out captured, then checks that one line of 120 words
 * starting with "The" is printed.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class RunTest {
	
	@Test
	public void printsOneLineOf120WordsStartingWithThe() throws Exception {
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		
		try {
			Run.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		
		// A single line after splitting on the platform separator means main printed exactly one
		// line.
		String[] lines = out.toString("UTF-8").split(System.lineSeparator());
		assertEquals(1, lines.length);
		
		String[] words = lines[0].split(" ");
		assertEquals(120, words.length);
		assertEquals("The", words[0]);
		
	}
	
}
