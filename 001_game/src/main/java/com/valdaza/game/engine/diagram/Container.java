/*
 * Container contract built on Element and Resettable. It adds a lock flag, content and title
 * bounds, layer and depth setters, expand and collapse flags, links to parent and root groups, and
 * painting.
 */
package com.valdaza.game.engine.diagram;

import java.awt.Graphics;
import java.awt.geom.Rectangle2D;

import com.valdaza.game.engine.core.Resettable;

/**
 * Интерфейс контейнеров диаграммы
 */
public interface Container extends Resettable, Element 
{
	/**
	 * Возвращает границы содержимого
	 * @return Границы
	 */
	Rectangle2D.Float getContentBounds();

	boolean isLocked();

	void setLocked( boolean newLocked );

	Rectangle2D.Float getTitleBounds();
	void setTitleBounds( Rectangle2D.Float newTitleBounds );

    void setLayer(int layer);
    
    void setDepth(int i);

    /**
     * Expanded and collapsed are separate flags with their own setters; nothing here ties one to
     * the other.
     */
    boolean isExpanded();

    void setExpanded(boolean expanded);

    boolean isCollapsed();

    void setCollapsed(boolean collapsed);

    Group getParentGroup();
    void setParentGroup(Group parentGroup);

    Group getRootGroup();

    /**
     * Рисует контейнер
     * @param g - контекст рисования
     */
    void paint(Graphics g);

    void paintBackground(Graphics g);

}
