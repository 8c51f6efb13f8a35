/*
 * Checks that LCheckBox.checkbox gives 48 by 48 images for both states and that the two are drawn
 * differently.
 */
package com.garrara.rxe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class LCheckBoxTest {
	@Test
	void checkedAndUncheckedImagesAre48SquareAndDiffer() throws Exception {
		BufferedImage checked = LCheckBox.checkbox(true);
		BufferedImage unchecked = LCheckBox.checkbox(false);
		assertEquals(48, checked.getWidth());
		assertEquals(48, checked.getHeight());
		assertEquals(48, unchecked.getWidth());
		assertEquals(48, unchecked.getHeight());
		// getRGB copies all 2304 pixels of each image row by row with a stride of 48, so one
		// differing pixel makes the arrays unequal.
		assertFalse(Arrays.equals(checked.getRGB(0, 0, 48, 48, null, 0, 48), unchecked.getRGB(0, 0, 48, 48, null, 0, 48)));
	}
}
