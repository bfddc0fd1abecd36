/*
 * Runs Menu.main with standard input replaced by UTF-8 bytes and standard output captured, then
 * checks the entry count, sample entries, lookup replies, and that each Latin form spells its
 * Cyrillic form. Every test shares the static Menu.records, so each run loads into the same set.
 */
package que.rus.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/**
 * Runs the program through Menu.main with its own standard input and output.
 */
public class MenuTest
{
	/**
	 * Starts the program on the given input and returns what it printed.
	 */
	private static String run(String input) throws Exception
	{
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try
		{
			System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
			Menu.main(new String[0]);
		}
		finally
		{
			// Restored even when main throws, so later tests print to the real console.
			System.setIn(oldIn);
			System.setOut(oldOut);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void loadsBothBatchesOnceEach() throws Exception
	{
		run("");
		// A second load must leave the size at 2335, since the set drops triples it already holds.
		run("");
		assertEquals(2335, Menu.records.size());
		assertTrue(Menu.records.contains(List.of("... illaq", "без", "bez")));
		assertTrue(Menu.records.contains(List.of("yuyayllapi tiyaq", "психический", "psihičeskij")));
		assertTrue(Menu.records.contains(List.of("yana", "чернота", "černota")));
		assertTrue(Menu.records.contains(List.of("yuyu", "травы", "travy")));
	}

	@Test
	public void looksUpHeadwordsAndRussianWords() throws Exception
	{
		// " характер " is trimmed before lookup, and the empty line gets "Type a word.". "fabrika"
		// is the headword and the Latin form of one entry, so it prints two lines.
		String out = run("allin\n характер \nrezul'tat\nxyzzy\n\nžažduŝij\nžaždûŝij\nfabrika\nшеф-повар\n");
		// Line separators become \n so the comparison holds on any platform.
		assertEquals("2335 entries. Type one word a line.\n"
			+ "мудрый (mudryj)\nхороший (horošij)\n"
			+ "allin kasqan\nallpa kawsay\n"
			+ "akna\nyuriy\n"
			+ "Not found: xyzzy\n"
			+ "Type a word.\n"
			+ "yarqa\n"
			+ "Not found: žaždûŝij\n"
			+ "фабрика (fabrika)\nfabrika\n"
			+ "yanuq\n", out.replace(System.lineSeparator(), "\n"));
	}

	@Test
	public void latinFormsFollowCyrillicLetterByLetter() throws Exception
	{
		run("");
		String cyrillic = "абвгдеёжзийклмнопрстуфхцчшщъыьэюя -";
		String[] latin = "a b v g d e ë ž z i j k l m n o p r s t u f h c č š ŝ ' y ' è û â".split(" ");
		for (List<String> record : Menu.records)
		{
			StringBuilder expected = new StringBuilder();
			for (char letter : record.get(1).toCharArray())
			{
				int i = cyrillic.indexOf(letter);
				assertTrue(record + " holds " + letter, i >= 0);
				// Space and hyphen sit past the 33 Latin forms and are copied as they are; "ш" at
				// index 25 becomes "š".
				expected.append(i < latin.length ? latin[i] : String.valueOf(letter));
			}
			assertEquals(record.toString(), expected.toString(), record.get(2));
		}
	}
}
