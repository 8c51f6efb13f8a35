package com.garrara.rxe.example;

import com.garrara.rx.engine.RXBand;
import com.garrara.rx.engine.RXGroup;
import com.garrara.rx.engine.RXLineBox;
import com.garrara.rx.engine.RXSection;
import com.garrara.rx.engine.RXTextField;
import com.garrara.rx.engine.ReportExpress;
import com.garrara.rxe.LCheckBox;
import com.garrara.rxe.LFont;

import java.awt.image.BufferedImage;

/**
 * Plays the report engine's part: builds a report through the engine's stand-in and prints what
 * the library's functions give for one row. Arguments: a text, an amount (digits) and a personal
 * number (a phone or resident number, or an e-mail address). What a function throws ends the
 * example, as it would end the report.
 */
public class ReportExample {
	public static void main(String[] args) throws Exception {
		// Fewer than three arguments print the usage and end the example. Arguments past the third
		// are ignored.
		if(args.length < 3) {
			System.err.println("arguments: text amount personal-number");
			return;
		}
		String text = args[0], amount = args[1], personal = args[2];

		ReportExpress report = new ReportExpress();
		// The keys stored here, "text", "title" and "name", are the ones the AutoSize calls below
		// look up, so rename them together.
		report.setDetailSection(new RXSection(new RXBand().add("text", field())));
		report.setTitle(new RXBand().add("title", field()));
		// Index 0 of AutoSizeGroupHeader reads this header section. The footer section has no
		// bands.
		report.setGroups(new RXGroup(new RXSection(new RXBand().add("name", field())), new RXSection()));

		// FN gives back an amount that is not a number unchanged, while FHangul and FHanja throw
		// on it.
		System.out.println("FN            : " + LFont.FN(amount, "#,##0"));
		System.out.println("FHangul       : " + LFont.FHangul(amount));
		System.out.println("FHanja        : " + LFont.FHanja(amount));
		System.out.println("Detail        : " + LFont.AutoSizeDetails(text, report, "text"));
		System.out.println("GroupHeader   : " + LFont.AutoSizeGroupHeader(text, report, 0, "name"));
		System.out.println("Title         : " + LFont.AutoSize(text, report, "Title", "title"));
		System.out.println("emailNumber   : " + LFont.emailNumber(personal));
		System.out.println("hpNumber      : " + LFont.hpNumber(personal));
		System.out.println("juminNumber   : " + LFont.juminNumber(personal));
		System.out.println("juminNumberD  : " + LFont.juminNumberD(personal));
		BufferedImage checked = LCheckBox.checkbox(true), unchecked = LCheckBox.checkbox(false);
		System.out.println("checkbox(true) : " + checked.getWidth() + "x" + checked.getHeight());
		System.out.println("checkbox(false): " + unchecked.getWidth() + "x" + unchecked.getHeight());
	}

	/**
	 * A text field of 160 by 40 pixels, in SansSerif 14, with 2 pixels of padding on each side.
	 */
	private static RXTextField field() {
		return new RXTextField(160, 40, "SansSerif", 14, false, new RXLineBox(2, 2, 2, 2));
	}
}
