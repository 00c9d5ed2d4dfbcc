package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.widget.TextEditor;

/**
 * Holds the ID typed into the search dialog; the find buttons read its text.
 */
final class IdInput extends TextEditor {
	/**
	 * The constructor
	 * @param holder The search dialog holding the input
	 * @param textContainer The text display
	 * @param caretContainer The caret display
	 */
	public IdInput(SearchDialog holder, TextContainer textContainer, TextContainer caretContainer) {
		super(textContainer, caretContainer);
	}	
}
