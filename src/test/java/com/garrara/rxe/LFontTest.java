/*
 * Pins the behaviour of LFont's text helpers with worked inputs and expected outputs. Results of
 * AutoSize come back as one style element, so the STYLE pattern and the size helper read the
 * chosen font size out of them. The report test builds fields through the field helper and checks
 * that each lookup by section, group or band name gives the same result as a call with the field's
 * measures less its padding.
 */
package com.garrara.rxe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garrara.rx.engine.RXBand;
import com.garrara.rx.engine.RXGroup;
import com.garrara.rx.engine.RXLineBox;
import com.garrara.rx.engine.RXSection;
import com.garrara.rx.engine.RXTextField;
import com.garrara.rx.engine.ReportExpress;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class LFontTest {
	/**
	 * A whole AutoSize result must match: group 1 is the font size and group 2 the text, with its
	 * line breaks as <br/>.
	 */
	private static final Pattern STYLE = Pattern.compile("<style size='(\\d+)' >(.*)</style>");

	@Test
	void nullDefaults() {
		assertEquals("", LFont.F(null));
		assertEquals("x", LFont.F(null, "x"));
		// An empty string is kept as it is; only null takes the default.
		assertEquals("", LFont.F("", "x"));
	}

	@Test
	void trimCutAndPad() {
		assertEquals("  a", LFont.RTrim("  a "));
		assertEquals("a ", LFont.LTrim("  a "));
		assertEquals("ab", LFont.Left("abcde", 2));
		assertEquals("de", LFont.Right("abcde", 2));
		assertEquals("bcd", LFont.Mid("abcde", 1, 3));
		assertEquals("007", LFont.LeftPad("7", 3, "0"));
		assertEquals("7--", LFont.RightPad("7", 3, "-"));
	}

	@Test
	void numberFormats() {
		assertEquals("1,234.5", LFont.FN(1234.5, "#,##0.0"));
		assertEquals("1,234", LFont.FN(1234, "#,##0"));
		// Blanks around a number are trimmed before parsing; blank input gives "", and text that
		// is not a number comes back unchanged, trailing blank included.
		assertEquals("1,234", LFont.FN(" 1234 ", "#,##0"));
		assertEquals("", LFont.FN("  ", "#,##0"));
		assertEquals("12a ", LFont.FN("12a ", "#,##0"));
		// an invalid pattern gives the plain form
		assertEquals("1.5", LFont.FN(1.5, "0.0.0"));
		assertEquals("7", LFont.FN(7, "0.0.0"));
	}

	@Test
	void amountsInKorean() {
		assertEquals("일만 이천삼백사십오", LFont.FHangul("12345"));
		assertEquals("일억", LFont.FHangul("100000000"));
		// The second argument replaces the blank that otherwise follows the 만 group, as the 12345
		// case shows.
		assertEquals("일만이십", LFont.FHangul("10020", ""));
		assertEquals("壹萬 貳阡\uf96b伯四\uf973伍", LFont.FHanja("12345"));
		assertEquals("", LFont.FHangul(null));
		// Only plain digits are accepted: a letter or a thousands comma throws instead of being
		// skipped.
		assertThrows(NumberFormatException.class, () -> LFont.FHangul("12a"));
		assertThrows(NumberFormatException.class, () -> LFont.FHanja("1,000"));
	}

	@Test
	void searchAndReplace() {
		assertTrue(LFont.Contains("report", "port"));
		assertFalse(LFont.Contains(null, "port"));
		// The dot is matched as literal text; as a regular expression it would match every
		// character.
		assertEquals("a-b-c", LFont.replaceAll("a.b.c", ".", "-"));
		assertEquals("b/c", LFont.substringAfter("a/b/c", "/"));
		assertEquals("c", LFont.substringAfterLast("a/b/c", "/"));
		assertEquals("a", LFont.substringBefore("a/b/c", "/"));
		assertEquals("a/b", LFont.substringBeforeLast("a/b/c", "/"));
	}

	@Test
	void masking() {
		assertEquals("홍길*", LFont.strEncode("홍길동", "*", 1, true));
		assertEquals("##동", LFont.strEncode("홍길동", "#", 2, false));
		assertEquals("***", LFont.strEncode("홍길동", "*", 5, true));
		assertEquals("hon*****@mail.com", LFont.emailNumber("hong1234@mail.com"));
		// Without '@' the whole text is the id: its 5 characters keep 3 and mask 2.
		assertEquals("hon**", LFont.emailNumber("hong1"));
		// An id of 3 characters or fewer comes back unmasked.
		assertEquals("ho@mail.com", LFont.emailNumber("ho@mail.com"));
		// In 010-1234-5678 the characters at indexes 3 to 8 are looked at, so the dashes at 3 and
		// 8 stay and only the four digits are masked.
		assertEquals("010-****-5678", LFont.hpNumber("010-1234-5678"));
		assertEquals("010****5678", LFont.hpNumber("01012345678"));
		assertEquals("800101-1******", LFont.juminNumber("800101-1234567"));
		// Text shorter than 6 characters comes back unchanged.
		assertEquals("12345", LFont.juminNumber("12345"));
		// The dash after the sixth digit is added when missing, so both forms give the same masked
		// result.
		assertEquals("800101-1******", LFont.juminNumberD("8001011234567"));
		assertEquals("800101-1******", LFont.juminNumberD("800101-1234567"));
		assertEquals("", LFont.hpNumber(null));
		assertEquals("", LFont.juminNumberD(null));
	}

	@Test
	void autoSizeWithMeasures() throws Exception {
		Matcher m = STYLE.matcher(LFont.AutoSize("Monthly\nstatement<br>2026", "SansSerif", 14, 1, 160, 60, 0));
		assertTrue(m.matches());
		assertTrue(Integer.parseInt(m.group(1)) <= 14);
		// Both a newline and <br> in the input come out as <br/>, giving three lines.
		assertEquals("Monthly<br/>statement<br/>2026", m.group(2));
		// a long text shrinks below the start size
		m = STYLE.matcher(LFont.AutoSize("A much longer text that has to shrink to fit", "SansSerif", 14, 0, 160, 40, 0));
		assertTrue(m.matches());
		assertTrue(Integer.parseInt(m.group(1)) < 14);
		// one row given: the text must fit on it, so the size is smaller than with rows from the height
		assertTrue(size(LFont.AutoSize("A much longer text that has to shrink to fit", "SansSerif", 14, 0, 160, 40, 1)) < Integer.parseInt(m.group(1)));
		// A 500-character text in a 40 by 10 box is expected to throw rather than return a style.
		assertThrows(Exception.class, () -> LFont.AutoSize("x".repeat(500), "SansSerif", 14, 0, 40, 10, 0));
	}

	@Test
	void autoSizeOnReportFields() throws Exception {
		String text = "A much longer text that has to shrink to fit";
		ReportExpress report = new ReportExpress();
		// Key d sits in two detail bands: padding 2 leaves 160-4 by 40-4, so 156 by 36, and
		// padding 10 leaves 140 by 20.
		report.setDetailSection(new RXSection(new RXBand().add("d", field(2)), new RXBand().add("d", field(10))));
		report.setTitle(new RXBand().add("t", field(2)));
		report.setGroups(new RXGroup(new RXSection(new RXBand().add("h", field(2))), new RXSection(new RXBand().add("f", field(2)))));
		// the field's padding comes off its size of 160 by 40
		String expected = LFont.AutoSize(text, "SansSerif", 14, 0, 156, 36, 0);
		assertEquals(expected, LFont.AutoSizeDetails(text, report, "d"));
		assertEquals(expected, LFont.AutoSizeGroupHeader(text, report, 0, "h"));
		assertEquals(expected, LFont.AutoSizeGroupFooter(text, report, 0, "f"));
		// Band names match in any case here: this test passes title, the example passes Title.
		assertEquals(expected, LFont.AutoSize(text, report, "title", "t"));
		assertEquals(expected, LFont.AutoSize(text, report, "Detail", "d"));
		// Index 1 picks the second detail band, the one with padding 10.
		assertEquals(LFont.AutoSize(text, "SansSerif", 14, 0, 140, 20, 0), LFont.AutoSizeDetails(text, report, 1, "d"));
		Exception e = assertThrows(Exception.class, () -> LFont.AutoSize(text, report, "Footer", "t"));
		// The unknown band name is expected in the message, inside square brackets.
		assertTrue(e.getMessage().contains("[Footer]"));
	}

	/**
	 * A field that is not bold, with the same padding on all four sides.
	 */
	private static RXTextField field(int padding) {
		return new RXTextField(160, 40, "SansSerif", 14, false, new RXLineBox(padding, padding, padding, padding));
	}

	/**
	 * Fails the test when the text is not in the style form.
	 */
	private static int size(String styled) {
		Matcher m = STYLE.matcher(styled);
		assertTrue(m.matches());
		return Integer.parseInt(m.group(1));
	}
}
