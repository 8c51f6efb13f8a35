/*
 * Stand-in for the ReportExpress report engine (the host, not served by any registry): just what
 * com.garrara.rxe calls and what a caller needs to build a report.
 */
package com.garrara.rx.engine;

/**
 * An element of a band, with its size in pixels.
 */
public class RXElement {
	private final int width;
	private final int height;

	public RXElement(int width, int height) {
		this.width = width;
		this.height = height;
	}
	public int getWidth() {
		return width;
	}
	public int getHeight() {
		return height;
	}
}
