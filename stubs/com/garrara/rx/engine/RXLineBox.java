/*
 * Stand-in for the ReportExpress report engine (the host, not served by any registry): just what
 * com.garrara.rxe calls and what a caller needs to build a report.
 */
package com.garrara.rx.engine;

/**
 * The padding of a text field, in pixels.
 */
public class RXLineBox {
	private final int leftPadding;
	private final int rightPadding;
	private final int topPadding;
	private final int bottomPadding;

	public RXLineBox(int leftPadding, int rightPadding, int topPadding, int bottomPadding) {
		this.leftPadding = leftPadding;
		this.rightPadding = rightPadding;
		this.topPadding = topPadding;
		this.bottomPadding = bottomPadding;
	}
	public int getLeftPadding() {
		return leftPadding;
	}
	public int getRightPadding() {
		return rightPadding;
	}
	public int getTopPadding() {
		return topPadding;
	}
	public int getBottomPadding() {
		return bottomPadding;
	}
}
