/*
 * Tests run the program's main with attribute and transaction files and read back what it prints,
 * since the rules are only visible as standard output. run and capture swap System.out for an
 * in-memory buffer, and rules keeps the sorted lines holding " ---> " so that runs can be compared
 * regardless of print order. Each variant chosen by the third argument must print the same rules
 * for the example data; the last tests use tiny files written to a temporary folder.
 */
package edu.torvilio.dm.assoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProjectAppTest {

	/**
	 * Relative paths, so they resolve against the working directory the tests run from.
	 */
	private static final String ATTRIBUTES = "examples/attributes.csv";
	private static final String TRANSACTIONS = "examples/transactions.txt";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static String run(String... args) {
		return capture(() -> ProjectApp.main(args));
	}

	private static String capture(Runnable job) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Restoring the old stream in finally keeps later tests printing to the console even if
		// main throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			job.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	private static List<String> rules(String output) {
		List<String> rules = new ArrayList<String>();
		// \R matches any line break, so output ending lines in \r\n splits the same way.
		for (String line : output.split("\\R")) {
			if (line.contains(" ---> ")) rules.add(line);
		}
		// Duplicates are kept, so a list comparison also checks how often each rule is printed.
		Collections.sort(rules);
		return rules;
	}

	/**
	 * The rule deletes the folder and these files after each test.
	 */
	private File write(String name, String text) throws IOException {
		File file = folder.newFile(name);
		Files.writeString(file.toPath(), text);
		return file;
	}

	// Supports and confidences counted by hand from examples/transactions.txt.
	private static void assertExampleRules(String output) {
		List<String> rules = rules(output);
		// Confidence is support over body support, so 4 and 0.8 mean five transactions have
		// humidity = high.
		assertTrue(rules.contains("humidity = high ---> windy = no(4,0.8)"));
		assertTrue(rules.contains("outlook = sunny and windy = no ---> temp = 22..32(3,1.0)"));
		assertTrue(rules.contains("outlook = rain ---> humidity = high and temp = 11..21(2,0.6666667)"));
		assertTrue(rules.contains("humidity = high and outlook = rain and windy = no ---> temp = 11..21(2,1.0)"));
		// heads of two items that follow a removed head in the rules generator
		assertTrue(rules.contains("temp = 22..32 ---> outlook = sunny and windy = no(3,0.75)"));
		assertTrue(rules.contains("temp = 11..21 ---> outlook = rain and windy = no(2,0.6666667)"));
		// every body/head split of the 22 frequent sets of two to four items that reaches 0.6
		assertEquals(67, rules.size());
	}

	@Test
	public void aprioriPrintsTheExampleRules() {
		assertExampleRules(run(ATTRIBUTES, TRANSACTIONS, "1", "2", "0.6"));
	}

	@Test
	public void aprioriTidPrintsTheExampleRules() {
		assertExampleRules(run(ATTRIBUTES, TRANSACTIONS, "2", "2", "0.6"));
	}

	@Test
	public void aprioriHybridPrintsTheExampleRules() {
		// The sixth argument is the pass at which the hybrid run switches, compared at 1, 2 and 4
		// below.
		assertExampleRules(run(ATTRIBUTES, TRANSACTIONS, "3", "2", "0.6", "2"));
	}

	@Test
	public void plainRulesGeneratorPrintsEveryRuleThatReachesTheMinimumConfidence() {
		Apriori apriori = new Apriori();
		apriori.setRulesGenerator(new AssociationRulesGenerator());
		InputDataReader reader = new InputDataReader(TRANSACTIONS);
		Vector data = reader.readData(new AttributeFileReader(ATTRIBUTES).readAttributes());
		// The support of 2 and confidence of 0.6f match the "2" and "0.6" arguments of the
		// command-line runs.
		String output = capture(() -> apriori.runAlgorithm(reader.getCandidateSet(), data, 2, 0.6f));
		// it reaches a body by more than one path, so a rule may be printed more than once
		assertEquals(new TreeSet<String>(rules(run(ATTRIBUTES, TRANSACTIONS, "1", "2", "0.6"))),
				new TreeSet<String>(rules(output)));
	}

	@Test
	public void hybridSwitchingAtPassFourSkipsTransactionsWithNoCandidateInTheComplement() {
		String output = run(ATTRIBUTES, TRANSACTIONS, "3", "2", "0.6", "4");
		assertTrue(output.contains("Finished AprioriHybrid"));
		assertEquals(rules(run(ATTRIBUTES, TRANSACTIONS, "1", "2", "0.6")), rules(output));
	}

	@Test
	public void hybridSwitchingAtPassOneCountsTheFirstPassWithTheHashTree() {
		assertEquals(rules(run(ATTRIBUTES, TRANSACTIONS, "3", "2", "0.6", "2")),
				rules(run(ATTRIBUTES, TRANSACTIONS, "3", "2", "0.6", "1")));
	}

	@Test
	public void aprioriEndsWhenEveryJoinedCandidateIsPruned() throws IOException {
		File attributes = write("xyz.csv", "S,x\nS,y\nS,z\n");
		// x is a in all four rows, y is a in two, z is a in two, and y and z are never both a, so
		// {x=a,y=a,z=a} is pruned and x = a ---> y = a gets 2/4 = 0.5.
		File data = write("xyz.txt", "a a b\na a c\na b a\na c a\n");
		String output = run(attributes.getPath(), data.getPath(), "1", "2", "0.5");
		assertTrue(output.contains("Time Elapsed"));
		List<String> expected = new ArrayList<String>();
		Collections.addAll(expected, "x = a ---> y = a(2,0.5)", "x = a ---> z = a(2,0.5)",
				"y = a ---> x = a(2,1.0)", "z = a ---> x = a(2,1.0)");
		assertEquals(expected, rules(output));
	}

	@Test
	public void discretizedValueBecomesTheItemOfItsIntervalWithBothLimitsInclusive() throws IOException {
		Vector attributes = new AttributeFileReader(ATTRIBUTES).readAttributes();
		File data = write("limits.txt", "rain no 10 high\nrain no 11 high\nrain no 21 high\nrain no 22 high\n");
		Vector transactions = new InputDataReader(data.getPath()).readData(attributes);
		// 10, 11, 21 and 22 fall into these intervals, so each limit belongs to its own interval.
		String[] intervals = {"0..10", "11..21", "11..21", "22..32"};
		for (int i = 0; i < intervals.length; i++) {
			// Items print in attribute-name order, not in the column order of the data line.
			assertEquals("humidity = high and outlook = rain and temp = " + intervals[i] + " and windy = no",
					transactions.elementAt(i).toString());
		}
	}
}
