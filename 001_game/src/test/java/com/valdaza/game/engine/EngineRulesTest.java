/*
 * Tests the engine's building blocks on their own with JUnit: a profile model written to an XMI
 * file and read back, a widget panel and an MXML view each loaded into a diagram group, the zip
 * helpers over a temporary folder, and the rectangle helpers. The profile test writes with one
 * resource set and reads with a second, so the values it checks come from the file. The view tests
 * read their files from the classpath folder that holds views/view.mxml. The only state that
 * outlives a test is ScreenUtil.graphics, which the MXML test sets when it is still null.
 */
package com.valdaza.game.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valdaza.game.engine.base.LocalGUILoader;
import com.valdaza.game.engine.base.MXMLGUILoader;
import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.config.Achievement;
import com.valdaza.game.engine.config.Profile;
import com.valdaza.game.engine.config.ProfileFactory;
import com.valdaza.game.engine.config.ProfilePackage;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.Line;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.util.MiscUtil;

import java.awt.Color;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules the engine's jobs rest on: the profile file, the two kinds of view files, and the
 * zip and rectangle helpers.
 */
public class EngineRulesTest
{
	/**
	 * JUnit makes a new folder before each test and deletes it afterwards, so the profile and zip
	 * files of one test never meet another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * A new set per call keeps the load from reusing the resource that the saving set still holds,
	 * so the asserts check what was actually written to disk.
	 */
	private static ResourceSet xmi()
	{
		ResourceSet resourceSet = new ResourceSetImpl();
		// The "*" key maps every extension to XMI, so the file named profile, which has no
		// extension, still gets a resource; a standalone ResourceSet creates none without a
		// matching factory.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		return resourceSet;
	}

	private static String views() throws Exception
	{
		// Locates the folder holding views/view.mxml on the test classpath; toURI turns escaped
		// characters into a real path, and the trailing separator ends the folder string given to
		// both loaders.
		return new File(EngineRulesTest.class.getResource("/views/view.mxml").toURI()).getParent() + File.separator;
	}

	@Test
	public void profileKeepsAchievementsAndSettingsThroughXmi() throws Exception
	{
		Profile profile = ProfileFactory.eINSTANCE.createProfile();
		Achievement achievement = ProfileFactory.eINSTANCE.createAchievement();
		achievement.setId("mission1");
		achievement.setExp(250);
		profile.getAchievements().add(achievement);
		// The imperial flag is set through the reflective eSet, by its feature name, rather than a
		// generated setter.
		profile.eSet(profile.eClass().getEStructuralFeature("imperial"), true);
		File file = folder.newFile("profile");
		Resource out = xmi().createResource(URI.createFileURI(file.getAbsolutePath()));
		out.getContents().add(profile);
		out.save(null);

		// Touching eINSTANCE initialises and registers the profile package, so the loader can map
		// the file's namespace to the profile classes.
		ProfilePackage.eINSTANCE.getName();
		Profile loaded = (Profile) xmi().getResource(URI.createFileURI(file.getAbsolutePath()), true).getContents().get(0);
		assertEquals(1, loaded.getAchievements().size());
		Achievement kept = (Achievement) loaded.getAchievements().get(0);
		assertEquals("mission1", kept.getId());
		assertEquals(250, kept.getExp());
		assertTrue(loaded.isImperial());
		// Settings never set keep the model's defaults: the display the game opens with.
		assertEquals(1024, loaded.getWidth());
		assertEquals(768, loaded.getHeight());
		assertTrue(loaded.isHour24());
		assertNull(loaded.getSound());
	}

	@Test
	public void widgetPanelLoadsIntoGroupWithChildrenPlacedInsideIt() throws Exception
	{
		LocalGUILoader loader = new LocalGUILoader("test", "box", views());
		Group root = loader.getRoot();
		assertEquals("box", root.getLabel());
		assertEquals(new Rectangle2D.Float(100, 50, 200, 120), root.getBounds());
		assertEquals(2, root.getChildren().size());
		// The title's position works out as the panel origin (100, 50) plus its offset inside the
		// panel (10, 5), giving (110, 55).
		TextContainer title = (TextContainer) loader.getProperties().get("title");
		assertEquals("Hello", title.getText());
		// Child bounds are relative to the panel in the file and absolute in the group.
		assertEquals(new Rectangle2D.Float(110, 55, 180, 20), title.getBounds());
		assertEquals(Color.BLACK, title.getTextColor());
		// A vector object becomes a highlight with its colours and border width.
		Highlight frame = (Highlight) loader.getProperties().get("frame");
		assertEquals(1, frame.getLevel());
		assertTrue(root.getChildren().contains(frame));
	}

	@Test
	public void mxmlViewRegistersOnlyIdPrefixedWidgetsAndKeepsSidImagesAside() throws Exception
	{
		// Supplies a graphics context from a 1 by 1 off-screen image only when none is set, so the
		// view loads without a window.
		if (ScreenUtil.graphics == null)
			ScreenUtil.graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		MXMLGUILoader loader = new MXMLGUILoader(views(), "view");
		Group root = loader.getRoot();
		assertEquals(400, root.getBounds().width, 0);
		assertEquals(300, root.getBounds().height, 0);
		// The sid_ image is not a widget; the caption has no id_ prefix, so it is shown but not named.
		assertEquals(3, root.getChildren().size());
		// Only id_pic and id_name are named.
		assertEquals(2, loader.getProperties().size());
		assertTrue(loader.getImageMap().containsKey("sid_over"));
		ImageShape pic = (ImageShape) loader.getProperties().get("id_pic");
		assertEquals("id_pic", pic.getLabel());
		assertEquals(loader.getImageMap().get("id_pic"), pic.getImage());
		TextContainer name = (TextContainer) loader.getProperties().get("id_name");
		assertEquals("Station", name.getText());
		assertEquals(new Color(255, 0, 0), name.getTextColor());
		assertEquals(12, name.getFont().getSize());
		assertFalse(loader.getProperties().containsKey("caption"));
	}

	@Test
	public void zipHoldsTheFileUnderItsNameAndUnzipsIntoTheFolder() throws Exception
	{
		File source = folder.newFile("world.rsmx");
		Files.write(source.toPath(), "model".getBytes("UTF-8"));
		File zip = new File(folder.getRoot(), "world.zip");
		MiscUtil.zipFile(source.getPath(), zip.getPath(), "");
		File dest = folder.newFolder("out");
		MiscUtil.unzip(zip.getPath(), dest.getPath());
		// The entry keeps the source file's name, so unzipping into out gives out/world.rsmx with
		// the same bytes.
		assertEquals("model", new String(Files.readAllBytes(new File(dest, "world.rsmx").toPath()), "UTF-8"));
	}

	@Test
	public void rectanglesGrowInsetAndMoveIntoTheParent()
	{
		Rectangle2D.Float hit = new Rectangle2D.Float(10, 20, 100, 50);
		// A negative grow moves each edge inward: x goes from 10 to 13, and width from 100 to 94.
		MiscUtil.grow(hit, -3, -3);
		assertEquals(new Rectangle2D.Float(13, 23, 94, 44), hit);
		Rectangle2D.Float clip = new Rectangle2D.Float(10, 20, 100, 50);
		// A negative inset moves each edge outward instead: x goes from 10 to -2, and width from
		// 100 to 124, the opposite sign rule to grow.
		MiscUtil.inset(clip, -12, -12);
		assertEquals(new Rectangle2D.Float(-2, 8, 124, 74), clip);
		Rectangle2D.Float child = new Rectangle2D.Float(5, 6, 7, 8);
		// The parent's origin (100, 200) is added to the child's position (5, 6), and the size 7
		// by 8 is kept.
		MiscUtil.fitInside(child, 100, 200);
		assertEquals(new Rectangle2D.Float(105, 206, 7, 8), child);
	}

	@Test
	public void aLineIsDrawnAtTheWidthItIsCreatedWith()
	{
		Line line = ElementFactory.createLine(Color.yellow, 3, new Line2D.Float());
		// Feature 28 is the stroke width that the line is drawn with.
		assertEquals(3, ((InternalEObject) line).eGet(28, false, false));
	}
}
