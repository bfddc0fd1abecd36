package que.rus.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the dictionary entries and starts the program: it loads both batches, then looks up the
 * words read from standard input, one a line.
 */
public class Menu
{
	/** Every distinct entry as headword, Cyrillic and Latin form, in load order. */
	static final Set<List<String>> records = new LinkedHashSet<>();

	/**
	 * Keeps one entry. A triple that is already held is not kept again.
	 */
	static void loadrecords(String headword, String cyrillic, String latin)
	{
		records.add(List.of(headword, cyrillic, latin));
	}

	/**
	 * Loads the entries, then answers each line of standard input until it ends: the senses of a
	 * headword, the headwords of a Russian word in Cyrillic or Latin letters, or a line that says
	 * nothing was found.
	 */
	public static void main(String[] args) throws IOException
	{
		OtherRecords.check();
		OtherRecords22.check();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		out.println(records.size() + " entries. Type one word a line.");
		String line;
		while ((line = in.readLine()) != null)
		{
			String word = line.trim();
			if (word.isEmpty())
			{
				out.println("Type a word.");
				continue;
			}
			boolean found = false;
			for (List<String> record : records)
			{
				if (record.get(0).equals(word))
				{
					out.println(record.get(1) + " (" + record.get(2) + ")");
					found = true;
				}
				if (record.get(1).equals(word) || record.get(2).equals(word))
				{
					out.println(record.get(0));
					found = true;
				}
			}
			if (!found)
			{
				out.println("Not found: " + word);
			}
		}
	}
}
