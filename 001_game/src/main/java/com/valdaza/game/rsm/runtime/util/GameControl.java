/*
 * Saves the running world to disk and keeps the player's best experience for each activity in a
 * profile model. archiveSave and archiveDump both call buildSaveName before writing
 * WorldScene.world, because buildSaveName also copies each box's on-screen bounds into its model
 * fields. Outside debug mode they also produce an encoded .rsms archive under the working
 * directory's gameroot. getModel loads or creates the profile lazily and keeps it in a static
 * field. saveRecord, upsertRecord, getRecordValue and saveModel all share that field, and each
 * change is written back at once.
 */
package com.valdaza.game.rsm.runtime.util;

import com.valdaza.game.engine.animation.EffectHelper;
import com.valdaza.game.engine.util.MiscUtil;
import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.engine.config.Achievement;
import com.valdaza.game.engine.config.Profile;
import com.valdaza.game.engine.config.ProfileFactory;
import com.valdaza.game.engine.config.ProfilePackage;
import com.valdaza.game.model.road.GameObject;
import com.valdaza.game.track.model.Metrics;
import com.valdaza.game.track.model.Session;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class GameControl {
	public static int counter = 0;
	
	private static Profile model;
	public static boolean disabled = false;

	/**
	 * Writes the world to the saved directory under RuntimePaths' root. Outside debug mode it also
	 * builds an encoded archive in the gameroot saved directory. buildSaveName must run first,
	 * because the geometry it copies is what the save then captures.
	 */
	public static void archiveSave() {
		String fileName = buildSaveName();
		EffectHelper.saveModel(RuntimePaths.getSavedDir() + fileName + ".rsmx", WorldScene.world);
		if (!GameMain.debugMode) {
			String modelPath = RuntimePaths.getGameRootSavedDir() + fileName + ".rsmx";
			String zipPath = RuntimePaths.getGameRootSavedDir() + fileName + ".zip";
			String archivePath = RuntimePaths.getGameRootSavedDir() + fileName + ".rsms";
			EffectHelper.saveModel(modelPath, WorldScene.world);
			// pack the model into a zip, then turn the zip into the .rsms archive
			MiscUtil.zipFile(modelPath, zipPath, "");
			MiscUtil.encodeFile(zipPath, archivePath);
			// Only the .rsms file is kept. The deletions must follow encodeFile, since encoding
			// reads the zip.
			new File(modelPath).delete();
			new File(zipPath).delete();
		}
	}

	/**
	 * 存档
	 */
	public static void archiveDump() {
		// Runs the same sequence as archiveSave but targets the dump directories, so a dump and a
		// save taken together land in separate folders.
		String fileName = buildSaveName();
		EffectHelper.saveModel(RuntimePaths.getDumpDir() + fileName + ".rsmx", WorldScene.world);
		if (!GameMain.debugMode) {
			String modelPath = RuntimePaths.getGameRootDumpDir() + fileName + ".rsmx";
			String zipPath = RuntimePaths.getGameRootDumpDir() + fileName + ".zip";
			String archivePath = RuntimePaths.getGameRootDumpDir() + fileName + ".rsms";
			EffectHelper.saveModel(modelPath, WorldScene.world);
			// pack the model into a zip, then turn the zip into the .rsms archive
			MiscUtil.zipFile(modelPath, zipPath, "");
			MiscUtil.encodeFile(zipPath, archivePath);
			new File(modelPath).delete();
			new File(zipPath).delete();
		}
	}
	
	/**
	 * Keeps only the best result. The key is country, vehicle name and activity name joined with
	 * no separator, and the record is written only when the gained experience beats the stored
	 * value, which is 0 when no entry exists. For example, a stored 120 and a gain of 150 updates
	 * the entry, while a gain of 0 under a new key creates nothing.
	 */
	public static void saveRecord(Activity record){
		int exp = getRecordValue(record.getCountry()+WorldScene.world.getVehicle().getName()+record.getName());
		
		if(record.getGainedExp() > exp){
			upsertRecord(record.getCountry()+WorldScene.world.getVehicle().getName()+record.getName(), record.getGainedExp());
		}		
	}
		
	/**
	 * Builds a file-name-friendly string. As a side effect it copies each box's target bounds into
	 * its x, y, width and height, and the int cast drops fractions. Runs of whitespace and every
	 * colon become underscores, so clock text such as "08:05:00  day:3" turns into
	 * "08_05_00_day_3".
	 */
	private static String buildSaveName() {
		Metrics metrics = WorldScene.world.getMetrics();
		Activity activity = WorldScene.world.getLocation();
		// The metrics' capacity, count, limit and speed are handed to formatClock as day, hour,
		// minute and second.
		String saveName = ("" + System.currentTimeMillis() + "-" + activity.getCountry() + "-" + WorldScene.world.getVehicle().getName()
				+ "-" + activity.getName() + "-"
				+ WorldTimeUtil.formatClock(metrics.getCapacity(), metrics.getCount(), metrics.getLimit(), metrics.getSpeed()))
				.replaceAll("\\s+", "_").replaceAll(":", "_");
		for (Iterator iterator = WorldScene.world.getVehicle().getBoxes().iterator(); iterator.hasNext();) {
			GameObject obj = (GameObject) iterator.next();
			obj.setX((int) obj.getTarget().getBounds().x);
			obj.setY((int) obj.getTarget().getBounds().y);
			obj.setWidth((int) obj.getTarget().getBounds().width);
			obj.setHeight((int) obj.getTarget().getBounds().height);
		}
		return saveName;
	}

	/**
	 * Casts the loaded root straight to Session, so a file holding another root type fails with
	 * ClassCastException.
	 */
	public static Session loadModel(String filePath) {
		Session session = (Session) EffectHelper.loadModel(filePath);

		return session;
	}

	/**
	 * Loads the profile once and caches it in model, so later calls return the same instance
	 * without reading disk. When the profile file is missing, a fresh profile is created and
	 * written at once, so the next start takes the load branch.
	 */
	public static Profile getModel() {
		if (model == null) {
			File profileFile = new File(RuntimePaths.getProfileDir());

			if (profileFile.exists()) {
				ResourceSet resourceSet = new ResourceSetImpl();
				// Mapping "*" makes every extension parse as XMI, which is needed because the
				// profile path has no extension.
				resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
				// touch the package so it is initialized before loading
				ProfilePackage profilePackage = ProfilePackage.eINSTANCE;
				Resource resource = resourceSet.getResource(URI.createFileURI(profileFile.getAbsolutePath()), true);
				// Takes the first root object; an empty resource would make get(0) throw.
				model = (Profile) resource.getContents().get(0);

			} else {
				model = ProfileFactory.eINSTANCE.createProfile();
				EffectHelper.saveModel(RuntimePaths.getProfileDir(), model);
			}
		}

		return model;
	}

	public static void saveModel() {
		// Writes whatever profile is cached. The model stays null until getModel has run, so call
		// that first.
		EffectHelper.saveModel(RuntimePaths.getProfileDir(), model);
	}

	/**	
	 * 存入该任务的分数
	 * @param missionName record id
	 * @param exp score to store
	 */
	private static void upsertRecord(String missionName, int exp) {
		// Updates the first achievement whose id equals the key exactly, then saves and returns at
		// once. A new achievement is appended and saved only when none matches.
		Iterator it = getModel().getAchievements().iterator();

		Achievement achievement = null;

		while (it.hasNext()) {
			achievement = (Achievement) it.next();
			if (achievement.getId().equals(missionName)) {
				achievement.setExp(exp);
				saveModel();
				return;
			}
		}

		achievement = ProfileFactory.eINSTANCE.createAchievement();
		achievement.setExp(exp);
		achievement.setId(missionName);

		getModel().getAchievements().add(achievement);
		saveModel();
	}


	/**
	 * Returns the experience of the first achievement whose id matches while ignoring case, or 0
	 * when none does, so an unknown activity compares as zero in saveRecord. Because missionName
	 * is the receiver of the comparison, an achievement with a null id simply fails to match.
	 */
	public static int getRecordValue(String missionName) {
		Iterator it = getModel().getAchievements().iterator();
		Achievement achievement = null;

		while (it.hasNext()) {
			achievement = (Achievement) it.next();
			if (missionName.equalsIgnoreCase(achievement.getId())) {
				return achievement.getExp();
			}
		}

		return 0;
	}
	
	public static void main(String[] args) throws NoSuchAlgorithmException {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		SecureRandom random = new SecureRandom();
		kpg.initialize(512, random);
		KeyPair kp = kpg.generateKeyPair();
		PublicKey prk = kp.getPublic();
		System.out.println(prk);
		try {
			writeObject2(prk, "c:/pk.dat");
		} catch (Exception e) {
			e.printStackTrace();
		}
		PrivateKey sk = kp.getPrivate();
		try {
			writeObject2(sk, "c:/sk.dat");
		} catch (Exception e) {
			e.printStackTrace();			
		}
	}

	private static void writeObject2(Object obj, String path) throws IOException {
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path));
		out.writeObject(obj);
		out.close();
	}
}
