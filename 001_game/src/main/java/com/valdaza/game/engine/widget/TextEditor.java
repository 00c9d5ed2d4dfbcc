/*
 * Single-line text input built from a label and a caret placed inside a rectangle group that is
 * linked to this scene item. Each clear2() tick first updates focus from mouse presses, then,
 * while focused, blinks the caret and applies the typed key. Backspace removes the last character,
 * Enter is ignored, and any other typed character is appended. The caret is moved by the pixel
 * width of the removed or added character, measured with the label's font, so it follows the end
 * of the text.
 */
package com.valdaza.game.engine.widget;

import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.input.Keyboard;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.text.TextUtil;

import java.awt.FontMetrics;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;

/**
 * Input panel implementation.
 * 
 */
public abstract class TextEditor extends AbstractSceneItem
{

    private boolean focused = false;

    private TextContainer label;

    private TextContainer caret;

    /**
     * Game time gathered since the caret was last toggled.
     */
    private long blinkTime = 0;

    private Group container;

    public TextEditor(TextContainer label, TextContainer caret)
    {
        this.label = label;
        this.caret = caret;
        // The group starts at 0,0 with the label's size and holds both the label and the caret.
        container = ElementFactory.createRect(new Rectangle2D.Float(0, 0, label.getBounds().width, label.getBounds().height));
        container.getChildren().add(this.label);
        container.getChildren().add(caret);
        setLinkedElement(container);
    }

    /**
     * Set the text editor can be focused.
     * 
     */
    public final void setFocused(boolean focused)
    {
        this.focused = focused;
    }
    
    /**
     * Returns the text entered in the editor.
     */
    public final String getText()
    {
        // The stored label text is passed through TextUtil.normalize before it is returned.
        return TextUtil.normalize(label.getText());
    }
    /**
     * @see com.valdaza.game.engine.core.impl.AbstractSceneItem#clear2()
     */
    @Override
    public final void clear2()
    {
        super.clear2();
        // A mouse press over the label gives focus and shows the caret; a press anywhere else
        // takes focus away and hides it.
        if(Mouse.isPressed())
        {
            if(Mouse.isOver(label))
            {
                this.focused=true;
                caret.setVisible(true);
                
            }
            else
            {
                this.focused=false;
                caret.setVisible(false);
            }
        }
        if(focused)
        {
            blinkTime += getElapsedGameTime();
            // The caret visibility flips once more than 100 units have gathered, and the count
            // then starts again from 0.
            if (blinkTime > 100)
            {
                caret.setVisible(!caret.isVisible());
                blinkTime = 0;
            }
            // Backspace and Enter are checked before the general typed-key branch, so they are not
            // appended as characters.
            if(Keyboard.getKeyCode()==KeyEvent.KEY_TYPED && Keyboard.getKeyChar()=='\b')
            {
                String text = label.getText();
                // Backspace on null or empty text changes neither the text nor the caret.
                if(text!=null&&!text.equals(""))
                {
                    StringBuffer buffer = new StringBuffer(text);
                    FontMetrics fontMetrics = ScreenUtil.graphics.getFontMetrics(label.getFont()); 
                    int index = buffer.length() - 1;
                    // The width is measured before deletion; for example, removing a 7-pixel-wide
                    // 'b' moves a caret at x 50 to 43.
                    int charWidth = fontMetrics.charWidth(buffer.charAt(index));
                    buffer.deleteCharAt(index);
                    label.setText(buffer.toString());
                    caret.setLeft(caret.getBounds().x-charWidth);
                    
                }
            }
            else if(Keyboard.getKeyCode()==KeyEvent.KEY_TYPED && Keyboard.getKeyChar()=='\n')
            {
                String text = label.getText();
                if(text!=null&&!text.equals(""))
                {
                    // Enter is ignored.
  
                }
            }
            else if(Keyboard.getKeyCode()==KeyEvent.KEY_TYPED)
            {
                String text = label.getText();
                // Null text is treated as empty, so the first typed character starts a new string.
                if (text == null)
                {
                    text = new String();
                }
                FontMetrics fontMetrics = ScreenUtil.graphics.getFontMetrics(label.getFont()); 
                int charWidth = fontMetrics.charWidth(Keyboard.getKeyChar());
                StringBuffer buffer = new StringBuffer(text);
                buffer.append(Keyboard.getKeyChar());
                label.setText(buffer.toString());
                // Only x changes; the caret keeps its y, width and height.
                caret.setRectangle(caret.getBounds().x+charWidth,caret.getBounds().y,caret.getBounds().width,caret.getBounds().height);
            }
        }

    }

}
