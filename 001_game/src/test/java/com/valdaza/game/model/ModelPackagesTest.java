package com.valdaza.game.model;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;

import java.awt.geom.Rectangle2D;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Test;

import com.valdaza.game.engine.ui.ImageBox;

/**
 * The game's EMF packages, loaded together as the game loads them.
 */
public class ModelPackagesTest
{
	/**
	 * Checked in this order; engine/ui is registered on its own before these.
	 */
	private static final String[] MODELS = { "sm/model/route", "sm/model/task", "sm/model/train", "sm/model/service", "sm/model/world",
			"sm/model/scenery", "sm/model/steamloco", "sm/model/placement", "sm/toolkit/model/track" };

	private static EPackage registered(String path)
	{
		// Every namespace URI follows one pattern: the game's base, then the model path, then
		// .ecore.
		EPackage thePackage = EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/" + path + ".ecore");
		assertNotNull(path, thePackage);
		return thePackage;
	}

	/**
	 * Every object of every model class reads each feature of its class, inherited ones included,
	 * by the id its impl gives it: a shifted id reads another feature and yields a value of the
	 * wrong type, or no feature at all.
	 */
	@Test
	public void everyObjectReadsEachFeatureByItsId() throws Exception
	{
		try
		{
			// Without this class the test is skipped rather than failed.
			Class.forName("com.valdaza.game.rsm.runtime.util.ClassPreloader");
		}
		catch (ClassNotFoundException notInTheBuildYet)
		{
			assumeNoException("the preloader and the model impls are not in the build yet", notInTheBuildYet);
		}
		registered("engine/ui");
		for (String path : MODELS)
		{
			EPackage thePackage = registered(path);
			for (EClassifier classifier : thePackage.getEClassifiers())
			{
				assertNotNull(classifier.getName(), classifier.getInstanceClass());
				// Abstract classes and data types have no factory instance to check.
				if (!(classifier instanceof EClass) || ((EClass)classifier).isAbstract())
				{
					continue;
				}
				EObject object = thePackage.getEFactoryInstance().create((EClass)classifier);
				assertSame(classifier.getName(), classifier, object.eClass());
				assertTrue(classifier.getName(), classifier.getInstanceClass().isInstance(object));
				if (object instanceof ImageBox)
				{
					// an image box has bounds or an image before anything reads it (ImageBox.getBounds)
					((ImageBox)object).setBounds(new Rectangle2D.Float());
				}
				for (EStructuralFeature feature : object.eClass().getEAllStructuralFeatures())
				{
					Object value = object.eGet(feature);
					// Many-valued features yield lists; single ones are checked by wrapper type,
					// so an int feature must yield an Integer.
					Class<?> type = feature.isMany() ? List.class : EcoreUtil.wrapperClassFor(feature.getEType().getInstanceClass());
					// Null passes, since unset references and strings have no value.
					assertTrue(classifier.getName() + "." + feature.getName(), value == null || type.isInstance(value));
				}
			}
		}
	}
}
