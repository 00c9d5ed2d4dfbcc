package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.AND;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>AND</b></em>'.
 */
public final class DefaultServiceElement
    extends CompositeNode
    implements AND {

    /**
     * Create an instance of '<em><b>AND</b></em>'.
     */
    protected DefaultServiceElement() {
        super();
    }

    /**
     * @return the encapsulating class '<em><b>AND</b></em>'
     */
    @Override
    protected final EClass eStaticClass() {
        // Reports the AND class to EMF reflection, even though the Java name differs.
        return ModelPackage.AND;
    }

} // DefaultServiceElement
