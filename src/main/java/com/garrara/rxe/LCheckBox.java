/*
 * Builds a checkbox image by choosing one of two embedded encoded strings from the checked flag,
 * decoding it with LBase64, and reading the resulting bytes with ImageIO.
 */
package com.garrara.rxe;

import com.garrara.rx.engine.RXException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.MalformedURLException;

import javax.imageio.ImageIO;

public class LCheckBox {
	/**
	 * Both constants hold encoded image data and are kept as text; they become image bytes only
	 * once LBase64.decode processes them.
	 */
	private 	static final String checkedImg		= "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAYAAABXAvmHAAAA/klEQVR4nO2ZQQ7CMAwEMeL/Xy74UKmqSJvGu9lY8hyBw6ycuK6xbdtemXmrBaJUADUVQM2n9YWZLdWeft3S/n2evgLpAzSP0JFW+dj0HOP0FagAaiqAmrUCDDw81wkw+ORfI0BgbNEHCM5c2gCAgVEXADTtxgKMSgBH9XgFnspc/X5gaMQcod4QYHkHdwfuQhDkHewlbkmS5B18FzrLEuUdThvdpcnyTizAlcQEeSdegacy4PdrzBHqlSIsB3B34E6OtNnAXuKWJHEtg+9CZ1nyTonTRnfpCQsx3jg9aZunfyMLUgHUdG2nV/uz40j6CqQPYPVPvZgKoKYCqPkCop5OYeKXQ+cAAAAASUVORK5CYII=";
	private 	static final String uncheckedImg	= "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAYAAABXAvmHAAAAfklEQVR4nO3ZMQqAMBAFUb94/ytHyxQuBEQmC/PKpHHYkMJkjHF0dtIf8JUBNANoV7WRZKvr6bkt87befgLtA8ojNKvG97eVY9x+AgbQDKAZQDOAZgDNAJoBNANoBtAMoBlAM4BmAM0A2tLf6d0eO2btJ9A+IL7UwwygGUC7AejID2EfaQVKAAAAAElFTkSuQmCC";
	/**
	 * Every call decodes and reads the image again, and nothing is cached, so each call returns a
	 * new BufferedImage; ImageIO.read returns null when no registered reader accepts the bytes.
	 */
	public static BufferedImage checkbox(boolean checked) throws RXException, MalformedURLException, IOException {
		byte[] png = null;
		BufferedImage bi = null;
		
		if(!checked) {
			png = LBase64.decode(uncheckedImg.getBytes());
			bi = ImageIO.read(new ByteArrayInputStream(png));
		} else {
			png = LBase64.decode(checkedImg.getBytes());
			bi = ImageIO.read(new ByteArrayInputStream(png));
		}

		return bi;
	}
}
