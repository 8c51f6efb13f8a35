/*
 * Stand-in for the ReportExpress report engine (the host, not served by any registry): just what
 * com.garrara.rxe calls and what a caller needs to build a report.
 */
package com.garrara.rx.engine;

/**
 * A text field: its font, its padding and its alignment, which is left and top.
 */
public class RXTextField extends RXElement {
	private final String fontName;
	private final int fontSize;
	private final boolean bold;
	private final RXLineBox lineBox;
	private final RXHorizontalAlignment horizontalAlignment = RXHorizontalAlignment.LEFT;
	private final RXVerticalAlignment verticalAlignment = RXVerticalAlignment.TOP;

	public RXTextField(int width, int height, String fontName, int fontSize, boolean bold, RXLineBox lineBox) {
		super(width, height);
		this.fontName = fontName;
		this.fontSize = fontSize;
		this.bold = bold;
		this.lineBox = lineBox;
	}
	public String getFontName() {
		return fontName;
	}
	public int getFontSize() {
		return fontSize;
	}
	public boolean isBold() {
		return bold;
	}
	public RXLineBox getLineBox() {
		return lineBox;
	}
	public RXHorizontalAlignment getHorizontalAlignmentValue() {
		return horizontalAlignment;
	}
	public RXVerticalAlignment getVerticalAlignmentValue() {
		return verticalAlignment;
	}
}
