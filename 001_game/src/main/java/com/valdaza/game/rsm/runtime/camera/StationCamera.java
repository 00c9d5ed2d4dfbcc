/*
 * Builds and runs a side-on camera view of station track, showing the trains that stand on or pass
 * over chosen sections. load lays out the scenery layers, cuts wide images into strips, turns each
 * animation's label into a run of track sections and gives each section a direction.
 * attachSections and addTrackBinding then create a SceneState for each train found on those
 * sections, build its car graphics and place them by converting track distance into pixels. clear2
 * runs each tick: it binds trains arriving at an animation's end sections, moves cars, turns
 * wheels and steam rods, and drops a binding once the train has left. Static tables shared by all
 * instances link sections to scenery ids and scenery groups to cameras, so that showCamera can
 * choose a scenery and show only that one. setRootScenery must come before load, and load before
 * setCameraTarget.
 */
package com.valdaza.game.rsm.runtime.camera;

import com.valdaza.game.engine.animation.EffectHelper;
import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.engine.base.MXMLGUILoader;
import com.valdaza.game.engine.base.MathEngine;
import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.util.CacheDisposer;
import com.valdaza.game.engine.text.TextUtil;
import com.valdaza.game.engine.widget.HoverTooltip;
import com.valdaza.game.scenery.model.Animation;
import com.valdaza.game.scenery.model.SceneryObject;
import com.valdaza.game.sm.model.Assembly;
import com.valdaza.game.sm.model.PointStick;
import com.valdaza.game.sm.model.StickCalculation;
import com.valdaza.game.sm.model.WheelRef;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.ui.MessageBox;
import com.valdaza.game.rsm.runtime.util.Finder;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;
import com.valdaza.game.rsm.runtime.util.TrackRouting;
import com.valdaza.game.rsm.runtime.util.TrainImageCache;

import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * One instance per scenery; the instance fields hold that scenery's bindings, while the static
 * fields hold the section tables and the single active scenery shared by every camera.
 */
public final class StationCamera extends ComponentGroup
{

	/**
	 * Does nothing, so components passed here are dropped; the class reads its parts from the
	 * inherited componentMap instead.
	 */
	@Override
	public final void addComponent(String s, Container container)
	{
	}

	/**
	 * Needs rootScenery already set, because its width and height are read here; it also needs an
	 * "id_ref" plus name container for every animation.
	 */
	public final void load(SceneryObject sceneryobject)
	{
		scenery = sceneryobject;
		// Moves the base, level and fixed layers to x 0 so that all layers start at the same left
		// edge.
		Iterator iterator1 = componentMap.keySet().iterator();
		do
		{
			if(!iterator1.hasNext())
				break;
			String s1 = (String)iterator1.next();
			if(s1.equals("id_base") || s1.startsWith("id_level") || s1.startsWith("id_fixed"))
			{
				Container container = (Container)componentMap.get(s1);
				container.setLeft(0.0F);
			}
		} while(true);
		// Without a base layer, no width is set and no image is split.
		if(componentMap.get("id_base") != null)
		{
			Container container1 = (Container)componentMap.get("id_base");
			rootScenery.setWidth(container1.getBounds().width);
			Iterator iterator2 = componentMap.keySet().iterator();
			String s = null;
			while(iterator2.hasNext()) 
			{
				s = (String)iterator2.next();
				if(s.startsWith("id_level"))
					splitLargeImage((Container)componentMap.get(s));
				else
				if(s.startsWith("id_fixed"))
					splitLargeImage((Container)componentMap.get(s));
			}
			// The base layer is split last, after every level and fixed layer.
			splitLargeImage(container1);
		}
		float f = rootScenery.getBounds().height;
		Iterator iterator = sceneryobject.getAnimations().iterator();
		Animation animation;
		Direction direction;
		while(iterator.hasNext())
		{
			animation = (Animation)iterator.next();
			// A missing "id_ref" container for an animation makes the next line throw a
			// NullPointerException.
			Container container2 = (Container)componentMap.get((new StringBuilder("id_ref")).append(animation.getName()).toString());
			container2.setVisible(false);
			container2.setOffset(container2.getBounds().width);
			container2.setLineWidth(container2.getBounds().height);
			// Fixed scenery gets label sections, directions and train bindings; any other scenery
			// is only listed for showCamera to pick at random.
			if(sceneryobject.isFixed())
			{
				// Repeats for each animation with the same key, so the map ends up holding one
				// entry per scenery id.
				sceneryByName.put(sceneryobject.getId(), rootScenery);
				String s2 = animation.getId();
				// This section, named by the animation id, becomes the key for the starting
				// direction at the put below, even if it is not the first kept section.
				Signal signal = Finder.findTrackSection(WorldScene.world.getVehicle(), s2);
				List list = parseLabelTracks(animation);
				ArrayList arraylist = new ArrayList();
				// take sections from the label until the animation's length is covered
				float f1 = (float)(animation.getValue() + animation.getSpeed());
				int i = list.size();
				int j = 0;
				do
				{
					if(j >= i)
						break;
					Signal signal1 = (Signal)list.get(j);
					arraylist.add(signal1);
					f1 -= (float)signal1.getLength();
					if(f1 <= 0.0F)
						break;
					if(j == i - 1)
						break;
					j++;
				} while(true);
				list.clear();
				// The animation's frames are replaced by the trimmed run, and clear2 and
				// showCamera read this run later.
				animation.getFrames().clear();
				if(arraylist.size() != 0)
				{
					animation.getFrames().addAll(arraylist);
					// cameraTracks and cameraSceneNames grow in step, one scenery id per section,
					// so the same index refers to the same entry in both; findSectionName depends
					// on this.
					cameraTracks.addAll(arraylist);
					int l = arraylist.size();
					for(int k = 0; k < l; k++)
						cameraSceneNames.add(sceneryobject.getId());

				}
				// Only DOWN maps to DOWN; every other scenery direction becomes UP.
				direction = animation.getDirection() == com.valdaza.game.scenery.model.Direction.DOWN ? Direction.DOWN : Direction.UP;
				directions.put(signal, direction);
				int j1 = arraylist.size();
				// Carries the direction from each section to the next through
				// TrackRouting.exchangeDirection, so each kept section after the first gets a
				// direction relative to its neighbour; the break ends the loop at the last pair.
				for(int k1 = 0; k1 < j1; k1++)
				{
					if(k1 == j1 - 1)
						break;
					direction = TrackRouting.exchangeDirection((Signal)arraylist.get(k1), direction, (Signal)arraylist.get(k1 + 1));
					directions.put(arraylist.get(k1 + 1), direction);
				}

				// Binds trains that are already standing on the kept sections when the scenery
				// loads.
				attachSections(animation, arraylist);
			} else
			{
				// Only non-fixed scenery goes into cameraByScenery, so showCamera finds no camera
				// for fixed scenery picked by name.
				sceneryList.add(rootScenery);
				cameraByScenery.put(rootScenery, this);
			}
		}

	}

	// images wider than 1024 pixels are cut into 1024 pixel wide strips
	private void splitLargeImage(Container container)
	{
		long l = System.nanoTime();
		if(container.getBounds().width > 1024F && (container instanceof ImageShape))
		{
			ImageShape imageshape = (ImageShape)container;
			StateStub statestub = new StateStub(this);
			cameraParts.add(statestub);
			imageshape.setVisible(false);
			BufferedImage bufferedimage = (BufferedImage)imageshape.getImage();
			int i = 0;
			for(int j = (int)(imageshape.getBounds().width / 1024F); i < j; i++)
			{
				float f = imageshape.getBounds().x + (float)(i << 10);
				BufferedImage bufferedimage1 = bufferedimage.getSubimage(i << 10, 0, 1024, (int)imageshape.getBounds().height);
				ImageShape imageshape1 = ElementFactory.createImageAt(f, imageshape.getBounds().y, bufferedimage1, false);
				int k = rootScenery.getChildren().indexOf(imageshape);
				rootScenery.getChildren().add(k, imageshape1);
				StateStub statestub1 = new StateStub(this);
				cameraParts.add(statestub1);
			}

			if(imageshape.getBounds().width - (float)(i * 1024) > 0.0F)
			{
				float f1 = imageshape.getBounds().x + (float)(i << 10);
				BufferedImage bufferedimage2 = bufferedimage.getSubimage(i << 10, 0, (int)(imageshape.getBounds().width - (float)(i * 1024)), (int)imageshape.getBounds().height);
				ImageShape imageshape2 = ElementFactory.createImageAt(f1, imageshape.getBounds().y, bufferedimage2, false);
				int i1 = rootScenery.getChildren().indexOf(imageshape);
				rootScenery.getChildren().add(i1, imageshape2);
				StateStub statestub2 = new StateStub(this);
				cameraParts.add(statestub2);
			}
		}
	}

	/**
	 * Clears the contents of each binding but leaves them in the set; every caller empties
	 * activeTracks right afterwards.
	 */
	private void resetTracks()
	{
		for(Iterator iterator = activeTracks.iterator(); iterator.hasNext();)
			((SceneState)iterator.next()).clear();
	}

	/**
	 * Drops every binding and binds again from each animation's full label list, not from the
	 * trimmed frames that load stored.
	 */
	public final void rebuild()
	{
		handledTrains.clear();
		resetTracks();
		activeTracks.clear();
		Animation animation;
		List list;
		for(Iterator iterator = scenery.getAnimations().iterator(); iterator.hasNext(); attachSections(animation, list))
		{
			animation = (Animation)iterator.next();
			list = parseLabelTracks(animation);
		}

	}

	/**
	 * Scales the scenery to the screen width, so a 2560 px scenery on a 1280 px screen gets scale
	 * 0.5. Each car's ports are put back into the root at their old index. After each layout the
	 * trains are bound again, so that cars are placed from the new container bounds. The final
	 * position puts the scenery's bottom edge at the bottom of the screen.
	 */
	public final void getParentGroup()
	{
		float f = ScreenUtil.screenWidth / rootScenery.getBounds().width;
		rootScenery.setScale(f);
		float f1 = rootScenery.getMarginLeft();
		for(Iterator iterator = activeTracks.iterator(); iterator.hasNext();)
		{
			SceneState scenestate = (SceneState)iterator.next();
			for(Iterator iterator1 = scenestate.trackList.iterator(); iterator1.hasNext();)
			{
				Group group = (Group)iterator1.next();
				// The index is taken before the ports move, so that they go back into the root at
				// the same draw position.
				int i = rootScenery.getChildren().indexOf(group.getPorts().get(0));
				group.getChildren().addAll(group.getPorts());
				group.connectTo(f1, rootScenery);
				rootScenery.getChildren().addAll(i, group.getPorts());
			}

		}

		rootScenery.layout();
		rebuild();
		rootScenery.setPosition(0.0F, ScreenUtil.screenHeight - rootScenery.getBounds().height);
		rootScenery.layout();
		rebuild();
	}

	/**
	 * Shows or hides the group together with each of its linked groups.
	 */
	private static void applyFlip(Group group, boolean flag)
	{
		group.setVisible(flag);
		Group group1;
		for(Iterator iterator = group.getLinks().iterator(); iterator.hasNext(); group1.setVisible(flag))
			group1 = (Group)iterator.next();

	}

	/**
	 * Per-tick update. Train work runs only while this scenery is visible; the buttons and the
	 * camera marker are updated on every tick.
	 */
	@Override
	public final void clear2()
	{
		super.clear2();
		StationCamera stationcamera = this;
		if(stationcamera.rootScenery.isVisible())
		{
			// bind trains standing on the first or last section of each animation
			for(Iterator iterator2 = stationcamera.scenery.getAnimations().iterator(); iterator2.hasNext();)
			{
				Animation animation = (Animation)iterator2.next();
				List list2;
				if((list2 = animation.getFrames()).size() == 0)
					continue;
				Signal signal = (Signal)list2.get(0);
				Signal signal1 = (Signal)list2.get(list2.size() - 1);
				if(signal.getState().getValue() == 2)
					if(signal.getLeftConnections().size() == 1)
					{
						if(!stationcamera.handledTrains.contains(signal.getLeftConnections().get(0)))
							stationcamera.addTrackBinding(animation, list2, (Consist)signal.getLeftConnections().get(0));
					} else
					if(!stationcamera.handledTrains.contains(signal.getLeftConnections().get(1)))
						stationcamera.addTrackBinding(animation, list2, (Consist)signal.getLeftConnections().get(1));
				if(signal1.getState().getValue() == 2)
					if(signal1.getLeftConnections().size() == 1)
					{
						if(!stationcamera.handledTrains.contains(signal1.getLeftConnections().get(0)))
							stationcamera.addTrackBinding(animation, list2, (Consist)signal1.getLeftConnections().get(0));
					} else
					if(!stationcamera.handledTrains.contains(signal1.getLeftConnections().get(1)))
						stationcamera.addTrackBinding(animation, list2, (Consist)signal1.getLeftConnections().get(1));
			}

			Iterator iterator = stationcamera.activeTracks.iterator();
			while(iterator.hasNext())
			{
				SceneState scenestate = (SceneState)iterator.next();
				Animation animation1 = scenestate.textures;
				Consist train = scenestate.tracker;
				List list1 = scenestate.textures.getFrames();
				Container container = scenestate.activeScene;
				Container container1 = scenestate.sceneRoot;
				EList elist;
				// A train with no linked segments is not moved this tick but keeps its binding.
				if((elist = train.getLinkedSegments()).size() == 0)
					continue;
				// The train's last linked segment is the reference point from which its distance
				// along the animation is measured.
				Signal signal2 = (Signal)elist.get(elist.size() - 1);
				// The renderer value picks the layout: for value 1, cars run right to left and end
				// at the computed x; otherwise they run left to right and start at it.
				if(scenestate.renderer.getValue() == 1)
				{
					boolean flag = false;
					// Distance = -value + lengths of the frames before the reference segment +
					// that segment's length - front gap. Example: value 20, frames 100 and 150
					// with the reference being the second, front gap 30: -20 + 100 + 150 - 30 =
					// 200.
					float f = -animation1.getValue();
					int j = 0;
					for(int k = list1.size(); j < k; j++)
					{
						Signal signal3 = (Signal)list1.get(j);
						if(signal3.equals(signal2))
						{
							f += signal3.getLength() - train.getFrontGap();
							flag = true;
							break;
						}
						f += (float)signal3.getLength();
					}

					// When the reference segment is not a frame, f already holds every frame
					// length; the loop adds the train's segments going back from the last one
					// until it reaches the animation's last frame, which places the train beyond
					// the end.
					if(!flag)
					{
						for(int l1 = elist.size() - 1; l1 >= 0; l1--)
						{
							Signal signal4 = (Signal)elist.get(l1);
							if(l1 == elist.size() - 1)
								f += signal4.getLength() - train.getFrontGap();
							else
							if(!signal4.equals(list1.get(list1.size() - 1)))
								f += (float)signal4.getLength();
							else
								l1 = -2;
						}

					}
					double d1;
					// d1 is pixels per distance unit: the track container's width divided by the
					// animation's speed. Example: width 800, speed 400 gives 2, so a distance of
					// 200 becomes x = 400 + the container's x.
					int i1 = (int)Math.round((d1 = container1.getBounds().width / animation1.getSpeed()) * f + container1.getBounds().x);
					int i2 = 0;
					// Each car's right edge goes at i1, and i1 then moves left by the car's width;
					// the car's bottom rests on the track container's top.
					for(int j2 = scenestate.trackList.size(); i2 < j2; i2++)
					{
						Group group2 = (Group)scenestate.trackList.get(i2);
						float f3 = container1.getBounds().y;
						group2.getChildren().addAll(group2.getPorts());
						// Car children are inserted at the reference container's index, so they
						// are drawn just before it.
						int j1 = stationcamera.rootScenery.getChildren().indexOf(container);
						group2.setPosition((float)i1 - group2.getBounds().width, f3 - group2.getBounds().height);
						i1 = (int)((float)i1 - group2.getBounds().width);
						stationcamera.rootScenery.getChildren().addAll(j1, group2.getChildren());
						List list3;
						if((list3 = (List)scenestate.listsByKey.get(group2)) != null)
						{
							for(Iterator iterator6 = list3.iterator(); iterator6.hasNext();)
							{
								Container container4 = (Container)iterator6.next();
								// wheels only turn visibly at low speed
								if(scenestate.tracker.getSpeed() < 30F)
								{
									double d7;
									double d8 = (d7 = scenestate.tracker.getMove()) / (container4.getBounds().width / 2D / d1);
									container4.setRotation(container4.getRotation() + d8);
									container4.setScale(container4.getBounds().x + container4.getBounds().width / 2D);
									container4.setOffset(container4.getBounds().y + container4.getBounds().height / 2D);
								} else
								{
									container4.setRotation(0.0D);
								}
							}

						}
						// In this layout moveCarsAlongTrack is called with true, which negates the
						// rod angle.
						moveCarsAlongTrack(scenestate, d1, group2, true);
					}
				} else
				{
					boolean flag1 = false;
					// In this layout the distance is measured to the reference segment's start
					// plus the front gap, not to its far end.
					float f1 = -animation1.getValue();
					int k2 = 0;
					for(int k1 = list1.size(); k2 < k1; k2++)
					{
						Signal signal5 = (Signal)list1.get(k2);
						if(signal5.equals(signal2))
						{
							f1 += train.getFrontGap();
							flag1 = true;
							break;
						}
						f1 += (float)signal5.getLength();
					}

					// When the reference segment is not a frame, the distance restarts at 0 and
					// the train's segments are subtracted going back until the first frame is
					// reached, which gives a negative position before the start.
					if(!flag1)
					{
						f1 = 0.0F;
						for(int l3 = elist.size() - 1; l3 >= 0; l3--)
						{
							Signal signal7 = (Signal)elist.get(l3);
							if(l3 == elist.size() - 1)
								f1 -= signal7.getLength() - train.getFrontGap();
							else
							if(!signal7.equals(list1.get(0)))
								f1 -= (float)signal7.getLength();
							else
							{
								f1 -= animation1.getValue();
								l3 = -2;
							}
						}

					}
					double d3;
					// Same pixel conversion as the other layout, but here the cars are laid left
					// to right starting from l4.
					int l4 = (int)Math.round((d3 = container1.getBounds().width / animation1.getSpeed()) * f1 + container1.getBounds().x);
					int j3 = 0;
					for(int i4 = scenestate.trackList.size(); j3 < i4; j3++)
					{
						Group group3;
						(group3 = (Group)scenestate.trackList.get(j3)).getChildren().addAll(group3.getPorts());
						float f5 = container1.getBounds().y;
						int i5 = stationcamera.rootScenery.getChildren().indexOf(container);
						group3.setPosition(l4, f5 - group3.getBounds().height);
						l4 = (int)((float)l4 + group3.getBounds().width);
						stationcamera.rootScenery.getChildren().addAll(i5, group3.getChildren());
						List list5;
						if((list5 = (List)scenestate.listsByKey.get(group3)) != null)
						{
							for(Iterator iterator5 = list5.iterator(); iterator5.hasNext();)
							{
								Container container3 = (Container)iterator5.next();
								if(scenestate.tracker.getSpeed() < 30F)
								{
									double d6;
									double d2 = (d6 = scenestate.tracker.getMove()) / (container3.getBounds().width / 2D / d3);
									// Wheels turn the other way here: the angle step is subtracted
									// instead of added.
									container3.setRotation(container3.getRotation() - d2);
									container3.setScale(container3.getBounds().x + container3.getBounds().width / 2D);
									container3.setOffset(container3.getBounds().y + container3.getBounds().height / 2D);
								} else
								{
									container3.setRotation(0.0D);
								}
							}

						}
						moveCarsAlongTrack(scenestate, d3, group3, false);
					}

				}
				// the train has left the sections of this animation
				if(Collections.disjoint(elist, list1))
				{
					stationcamera.handledTrains.remove(train);
					scenestate.clear();
					iterator.remove();
				}
			}
		}
		// The scenery is drawn at opacity 50 while the mouse is pressed inside it, and at 255
		// otherwise.
		if(Mouse.isPressedIn(rootScenery))
			rootScenery.setOpacity(50F);
		else
			rootScenery.setOpacity(255F);
		if(rootScenery.isVisible())
		{
			// A click on the focus wheel hides this scenery and its links, and the event is
			// consumed so that nothing else reacts to the click.
			if(Mouse.tryPress(focusWheel))
			{
				applyFlip(rootScenery, false);
				Mouse.consumeEvent();
			}
			Mouse.updateAlpha(focusWheel);
		}
		// Only set up by setCameraTarget. The marker follows the bottom-right corner of the
		// target's bounds plus the offsets, a click on it shows this scenery, and its icon
		// switches on visibility.
		if(cameraTarget != null)
		{
			Rectangle2D.Float float1 = cameraTarget.getTarget().getBounds();
			cameraMarker.setPosition(float1.x + float1.width + offsetX, float1.y + float1.height + offsetY);
			if(Mouse.tryPress(cameraMarker))
				setActiveScenery(rootScenery);
			if(rootScenery.isVisible())
				cameraMarker.setImage(cameraImageAlt);
			else
				cameraMarker.setImage(cameraImage);
			Mouse.updateAlpha(cameraMarker);
			cameraFollower.tick(getElapsedGameTime());
		}
	}

	// turns the rods and pistons of a steam locomotive together with its wheels
	private static void moveCarsAlongTrack(SceneState scenestate, double d1, Group group, boolean flag)
	{
		Map map = (Map)scenestate.groupCache.get(group);
		Assembly assembly = (Assembly)scenestate.cache.get(group);
		if(map != null && assembly != null)
		{
			label0:
			for(Iterator iterator2 = assembly.getWheelRefs().iterator(); iterator2.hasNext();)
			{
				WheelRef wheelref = (WheelRef)iterator2.next();
				Container container = (Container)map.get(wheelref.getId());
				String s = wheelref.getRelativeWheelID();
				Container container1;
				(container1 = (Container)map.get(s)).setVisible(false);
				// Uses the same angle step as the wheels; flag true negates it.
				double d4 = scenestate.tracker.getMove() / (container.getBounds().width / 2D / d1);
				double d5 = flag ? -d4 : d4;
				container1.setRotation(d5);
				double d6 = container.getBounds().x + container.getBounds().width / 2D;
				container1.setScale(d6);
				double d7 = container.getBounds().y + container.getBounds().height / 2D;
				container1.setOffset(d7);
				double d8 = container1.getBounds().x;
				double d9 = container1.getBounds().y;
				// rotate the rod position around the wheel centre
				double d10 = (d8 - d6) * Math.cos(d5) + (d9 - d7) * Math.sin(d5) + d6;
				double d11 = -(d8 - d6) * Math.sin(d5) + (d9 - d7) * Math.cos(d5) + d7;
				container1.setPosition((float)d10, (float)d11);
				for(Iterator iterator3 = assembly.getPointSticks().iterator(); iterator3.hasNext();)
				{
					PointStick pointstick = (PointStick)iterator3.next();
					// Only the first stick fixed to this point is moved, by the same delta the
					// point moved.
					if(pointstick.getPointID().equals(s))
					{
						Container container2;
						(container2 = (Container)map.get(pointstick.getStickID())).setPosition((float)(container2.getBounds().x + d10 - d8), (float)(container2.getBounds().y + d11 - d9));
						break;
					}
				}

				Iterator iterator = assembly.getStickCalculations().iterator();
				StickCalculation stickcalculation;
				do
				{
					if(!iterator.hasNext())
						continue label0;
				} while(!(stickcalculation = (StickCalculation)iterator.next()).getCalculatedPointID().equals(s));
				Container container3 = (Container)map.get(stickcalculation.getFixedLengthStickID());
				Container container4;
				(container4 = (Container)map.get(stickcalculation.getRotationPointID())).setVisible(false);
				boolean flag1 = stickcalculation.isCalculationPositiveDir();
				double d13 = d11 - container4.getBounds().y;
				// Keeps the stick length fixed: horizontal reach = sqrt(length² - dy²). Example:
				// length 50 and vertical offset 30 give 40, added to the point's x, or subtracted
				// when isCalculationPositiveDir is false.
				double d14 = Math.sqrt(container3.getBounds().width * container3.getBounds().width - Math.abs(d13) * Math.abs(d13));
				if(!flag1)
					d14 = -d14;
				float f1;
				// f2 is how far the rotation point moved sideways; the stick fixed to that point
				// is shifted by the same amount further down.
				float f2 = (f1 = (float)(d10 + d14)) - container4.getBounds().x;
				container4.setLeft(f1);
				if(!flag1)
					container3.setPosition(container4.getBounds().x, container4.getBounds().y);
				else
					container3.setPosition((float)(container4.getBounds().x - d14), container4.getBounds().y);
				// The rotation is the ratio dy / length, the sine of the stick's tilt, with its
				// sign set by the calculation direction.
				if(!flag1)
					container3.setRotation(d13 / container3.getBounds().width);
				else
					container3.setRotation(-d13 / container3.getBounds().width);
				container3.setScale((double)container4.getBounds().x);
				container3.setOffset((double)container4.getBounds().y);
				Iterator iterator1 = assembly.getPointSticks().iterator();
				PointStick pointstick1;
				do
				{
					if(!iterator1.hasNext())
						continue label0;
				} while(!(pointstick1 = (PointStick)iterator1.next()).getPointID().equals(stickcalculation.getRotationPointID()));
				Container container5;
				(container5 = (Container)map.get(pointstick1.getStickID())).setLeft(container5.getBounds().x + f2);
			}

		}
	}

	/**
	 * Takes the first section of the given list that is a camera section; indexOf finds its first
	 * place in cameraTracks, and the parallel list gives its scenery id. Returns null when no
	 * section matches.
	 */
	public static String findSectionName(List list)
	{
		List list1;
		(list1 = new ArrayList(list)).retainAll(cameraTracks);
		if(list1.size() != 0)
		{
			Signal signal;
			int j = cameraTracks.indexOf(signal = (Signal)list1.get(0));
			list1.clear();
			return (String)cameraSceneNames.get(j);
		} else
		{
			return null;
		}
	}

	/**
	 * Named scenery is looked up among fixed sceneries; a null name picks a random non-fixed
	 * scenery. Trains not yet approved, or trains in the closer station, only get a message.
	 */
	public static void showCamera(String s, Consist train)
	{
		if(!train.isApprovedToEnterStation() || train.isInToCloserStation())
		{
			MessageBox.show("There's no camera outside your station territory. Please wait for trains entering.");
			return;
		}
		Group group;
		if(s == null)
		{
			if(sceneryList.size() <= 0)
			{
				MessageBox.show("No scenery for this station.");
				return;
			}
			group = (Group)sceneryList.get(MathEngine.randomInt(0, sceneryList.size() - 1));
		} else
		{
			group = (Group)sceneryByName.get(s);
		}
		StationCamera stationcamera = (StationCamera)cameraByScenery.get(group);
		if(!group.equals(activeScenery) || !activeScenery.isVisible() || !train.equals(activeTrain) || train.equals(activeTrain) || stationcamera != null && stationcamera.handledTrains.size() == 0)
		{
			// Makes this group the only visible scenery across all cameras and records the train
			// being watched.
			setActiveScenery(group);
			activeTrain = train;
			// Only a random pick that has a camera rebuilds the bindings, placing each animation
			// around the chosen train's current position instead of using label sections.
			if(s == null && stationcamera != null)
			{
				SceneryObject sceneryobject = stationcamera.scenery;
				stationcamera.handledTrains.clear();
				stationcamera.resetTracks();
				stationcamera.activeTracks.clear();
				for(Iterator iterator3 = sceneryobject.getAnimations().iterator(); iterator3.hasNext();)
				{
					Animation animation2 = (Animation)iterator3.next();
					EList elist6 = train.getAdjacentSegments();
					EList elist5 = train.getLinkedSegments();
					List list5 = new ArrayList();
					double d1 = animation2.getSpeed();
					Signal signal4 = null;
					if(elist6.size() != 0 && elist5.size() != 0)
					{
						Signal signal = (Signal)elist5.get(elist5.size() - 1);
						// With equal list sizes, linked segments are collected going back from the
						// last one until speed + front gap is used up or the first segment is
						// reached. Example: 200 + 30 = 230; segments of length 100 and 150 leave
						// 130, then -20, so two are collected.
						if(elist6.size() == elist5.size())
						{
							float f1 = (float)(d1 + train.getFrontGap());
							int i = elist5.size() - 1;
							while(i >= 0)
							{
								Signal signal8 = (Signal)elist5.get(i);
								list5.add(signal8);
								if(!((f1 -= (float)signal8.getLength()) <= 0.0F) && i != 0)
								{
									i--;
									continue;
								}
								// When the last segment's train direction value is 0, the run
								// starts at that segment, is set to DOWN and keeps the front gap.
								// Otherwise it starts at the final collected segment, with value
								// -f1 (20 in the example above), and the list is reversed.
								if(signal.getTrainDirection().getValue() == 0)
								{
									signal4 = signal;
									animation2.setDirection(com.valdaza.game.scenery.model.Direction.DOWN);
									animation2.setValue(train.getFrontGap());
								} else
								{
									signal4 = signal8;
									animation2.setDirection(signal8.getTrainDirection().getValue() == 0 ? com.valdaza.game.scenery.model.Direction.UP : com.valdaza.game.scenery.model.Direction.DOWN);
									animation2.setValue(-f1);
									Collections.reverse(list5);
								}
								break;
							}
						} else
						{
							// Otherwise adjacent segments are collected going forward from the
							// train's last segment, with a budget of speed + its length - front
							// gap, and the loop stops no later than the second-to-last adjacent
							// segment.
							float f2 = (float)(d1 + signal.getLength() - train.getFrontGap());
							int l = elist6.indexOf(signal);
							int l1 = elist6.size() - 1;
							while(l < l1)
							{
								Signal signal3 = (Signal)elist6.get(l);
								list5.add(signal3);
								if(!((f2 -= (float)signal3.getLength()) <= 0.0F) && l != l1 - 1)
								{
									l++;
									continue;
								}
								if(signal.getTrainDirection().getValue() == 1)
								{
									signal4 = signal;
									animation2.setDirection(com.valdaza.game.scenery.model.Direction.DOWN);
									animation2.setValue(signal.getLength() - train.getFrontGap());
								} else
								{
									signal4 = signal3;
									animation2.setDirection(signal3.getTrainDirection().getValue() == 0 ? com.valdaza.game.scenery.model.Direction.DOWN : com.valdaza.game.scenery.model.Direction.UP);
									animation2.setValue(-f2);
									Collections.reverse(list5);
								}
								break;
							}
						}
						EList elist7;
						(elist7 = animation2.getFrames()).removeAll(cameraTracks);
						for(Iterator iterator1 = elist7.iterator(); iterator1.hasNext();)
							stationcamera.directions.remove((Signal)iterator1.next());

						elist7.clear();
						if(list5.size() != 0)
							elist7.addAll(list5);
						// Same direction spread as in load, starting from the section chosen
						// above.
						Direction direction1 = animation2.getDirection() == com.valdaza.game.scenery.model.Direction.DOWN ? Direction.DOWN : Direction.UP;
						stationcamera.directions.put(signal4, direction1);
						int k1 = list5.size();
						for(int k2 = 0; k2 < k1; k2++)
						{
							if(k2 == k1 - 1)
								break;
							direction1 = TrackRouting.exchangeDirection((Signal)list5.get(k2), direction1, (Signal)list5.get(k2 + 1));
							stationcamera.directions.put((Signal)list5.get(k2 + 1), direction1);
						}

						stationcamera.attachSections(animation2, list5);
					}
				}

			}
		}
	}

	/**
	 * activeScenery is static, so showing one scenery hides the one shown by any other camera.
	 */
	private static void setActiveScenery(Group group)
	{
		if(activeScenery != null)
			applyFlip(activeScenery, false);
		applyFlip(group, true);
		activeScenery = group;
	}

	/**
	 * Besides clearing the bindings, this clears the static active scenery and train that all
	 * cameras share.
	 */
	@Override
	public final void reset()
	{
		super.reset();
		resetTracks();
		CacheDisposer.dispose(this);
		CacheDisposer.dispose(getClass());
		activeScenery = null;
		activeTrain = null;
	}

	/**
	 * Builds one group per entry of train.getStops(), each scaled to its carriage's length in
	 * pixels. Example: d1 2 and length 25 give 50 px; a 200x60 image then scales by 0.25 to 50x15.
	 * A layout folder is used when it exists, with a "b_" folder preferred for carriages that are
	 * not image dirs; otherwise a cached image is used, with the same "b_" preference.
	 */
	private static List buildCars(Container container, Consist train, SceneState scenestate, Animation animation)
	{
		double d1 = container.getBounds().width / animation.getSpeed();
		List list = new ArrayList();
		for(Iterator iterator = train.getStops().iterator(); iterator.hasNext();)
		{
			Carriage carriage = (Carriage)iterator.next();
			double d2 = d1 * carriage.getLength();
			String s1 = (new StringBuilder(String.valueOf(RuntimePaths.getTrainsetDir(WorldScene.world.getLocation().getCountry())))).append(carriage.getName()).append(File.separator).toString();
			if(!carriage.isImageDir())
			{
				String s3 = (new StringBuilder(String.valueOf(RuntimePaths.getTrainsetDir(WorldScene.world.getLocation().getCountry())))).append("b_").append(carriage.getName()).append(File.separator).toString();
				if((new File(s3)).exists())
					s1 = s3;
			}
			Group group;
			if((new File(s1)).exists())
			{
				MXMLGUILoader mxmlguiloader;
				group = (mxmlguiloader = new MXMLGUILoader(s1, carriage.getImage())).getRoot();
				group.setScale((float)(d2 / group.getBounds().width));
				group.layout();
				// Ports are all children of the loaded layout, and addTrackBinding and clear2
				// insert them into the scenery.
				group.getPorts().addAll(group.getChildren());
				List list2 = new ArrayList();
				List list3 = new ArrayList();
				Map map;
				for(Iterator iterator3 = (map = mxmlguiloader.getProperties()).keySet().iterator(); iterator3.hasNext();)
				{
					String s4;
					// Wheel parts are found by the "id_wheel" prefix and smoke parts by
					// "id_smoke"; clear2 turns the wheel list.
					if((s4 = (String)iterator3.next()).startsWith("id_wheel"))
						list2.add((Container)map.get(s4));
					else
					if(s4.startsWith("id_smoke"))
						list3.add((Container)map.get(s4));
				}

				scenestate.listsByKey.put(group, list2);
				scenestate.listsByName.put(group, list3);
				scenestate.groupCache.put(group, map);
				// The steam model file is optional; without it, moveCarsAlongTrack leaves the rods
				// alone.
				String s5 = (new StringBuilder(String.valueOf(s1))).append("steam.steamloco").toString();
				if((new File(s5)).exists())
				{
					Assembly assembly = (Assembly)EffectHelper.loadModel(s5);
					scenestate.cache.put(group, assembly);
				}
			} else
			{
				Image image;
				if(carriage.isImageDir())
					image = (Image)TrainImageCache.originalImages.get(carriage.getImage().toLowerCase());
				else
				if((image = (Image)TrainImageCache.originalImages.get((new StringBuilder("b_")).append(carriage.getImage().toLowerCase()).toString())) == null)
					image = (Image)TrainImageCache.originalImages.get(carriage.getImage().toLowerCase());
				double d4 = d2 / image.getWidth(null);
				ImageShape imageshape = ElementFactory.createImage(new Rectangle2D.Float(0.0F, 0.0F, (int)d2, (int)(image.getHeight(null) * d4)), image, false);
				(group = ElementFactory.createSizedRect((int)d2, (int)(image.getHeight(null) * d4))).getChildren().add(imageshape);
				group.getPorts().add(imageshape);
				group.layout();
			}
			list.add(group);
		}

		return list;
	}

	// the label lists section ids separated by commas, ranges written as "from-to"
	private static List parseLabelTracks(Animation animation)
	{
		ArrayList arraylist = new ArrayList();
		String s;
		if(TextUtil.isBlank((s = animation.getLabel())))
		{
			return arraylist;
		} else
		{
			String s1[] = s.split(",");
			for(int i = 0; i < s1.length; i++)
			{
				String s2[] = (s1[i]).split("-");
				if(s2.length != 1)
				{
					int k = Integer.valueOf(s2[0]);
					int j;
					for(j = Integer.valueOf(s2[1]); k <= j; k++)
						arraylist.add(Finder.findTrackSection(WorldScene.world.getVehicle(), String.valueOf(k)));

				} else
				{
					arraylist.add(Finder.findTrackSection(WorldScene.world.getVehicle(), s2[0]));
				}
			}

			return arraylist;
		}
	}

	/**
	 * Flips the first binding found for the train and reverses its car order, so that clear2 lays
	 * the cars from the other end; a train with no binding is ignored.
	 */
	public final void reverseDirection(Consist train)
	{
		Iterator iterator = activeTracks.iterator();
		SceneState scenestate;
		do
		{
			if(!iterator.hasNext())
				return;
			scenestate = (SceneState)iterator.next();
		} while(!train.equals(scenestate.tracker));
		scenestate.renderer = scenestate.renderer != Direction.DOWN ? Direction.DOWN : Direction.UP;
		Collections.reverse(scenestate.trackList);
	}

	public final void setRootScenery(Group group)
	{
		rootScenery = group;
	}

	/**
	 * The focus scenery's second child becomes the hide button clicked in clear2; rootScenery must
	 * already be set, because it is hidden here.
	 */
	public final void setFocusScenery(Group group)
	{
		focusScenery = group;
		focusWheel = (Container)focusScenery.getChildren().get(1);
		applyFlip(rootScenery, false);
	}

	/**
	 * Reads the scenery name, so load must run first.
	 */
	public final void setCameraTarget(float f, float f1, ImageShape imageshape, Signal signal)
	{
		offsetX = f;
		offsetY = f1;
		cameraMarker = imageshape;
		cameraTarget = signal;
		cameraFollower = new HoverTooltip(imageshape);
		cameraFollower.setText(scenery.getName());
	}

	/**
	 * Creates the instance collections and loads the smoke image and both camera icons.
	 */
	public StationCamera()
	{
		directions = new HashMap();
		activeTracks = new HashSet();
		handledTrains = new HashSet();
		cameraParts = new ArrayList();
		ImageLoader.loadImageFile((new StringBuilder(String.valueOf(RuntimePaths.getImagesDir()))).append("smoke.png").toString());
		cameraImage = GameMain.config.getImage("CAMERA");
		cameraImageAlt = GameMain.config.getImage("CAMERA2");
	}

	/**
	 * Returns false when none of the train's segments is a frame. Otherwise each shared segment
	 * sets the renderer, so the last one in the train's segment order decides: DOWN when its train
	 * direction matches the stored direction, UP when it does not.
	 */
	private boolean assignDirections(SceneState statestub)
	{
		ArrayList arraylist = new ArrayList(statestub.tracker.getLinkedSegments());
		arraylist.retainAll(statestub.textures.getFrames());
		if(arraylist.size() == 0)
			return false;
		Signal signal;
		Iterator iterator = arraylist.iterator();
		do
		{
			if(!iterator.hasNext())
				break;
			if((signal = (Signal)iterator.next()).getTrainDirection().getValue() == ((Direction)directions.get(signal)).getValue())
				statestub.renderer = Direction.DOWN;
			else
				statestub.renderer = Direction.UP;
		} while(true);
		arraylist.clear();
		return true;
	}

	/**
	 * A HashSet collects each distinct train on an occupied section (from up to the first two left
	 * connections), so a train covering several sections is bound once per call.
	 */
	private void attachSections(Animation animation, List list)
	{
		HashSet hashset = new HashSet();
		Iterator iterator = list.iterator();
		do
		{
			if(!iterator.hasNext())
				break;
			Signal signal;
			if((signal = (Signal)iterator.next()).getState().getValue() != 2 || signal.getLeftConnections().size() == 0)
				continue;
			Consist train = (Consist)signal.getLeftConnections().get(0);
			if(!hashset.contains(train))
				hashset.add(train);
			if(signal.getLeftConnections().size() <= 1)
				continue;
			Consist train1 = (Consist)signal.getLeftConnections().get(1);
			if(!hashset.contains(train1))
				hashset.add(train1);
		} while(true);
		Consist train2;
		for(Iterator iterator1 = hashset.iterator(); iterator1.hasNext(); addTrackBinding(animation, list, train2))
			train2 = (Consist)iterator1.next();

		hashset.clear();
	}

	private void addTrackBinding(Animation animation, List list, Consist train)
	{
		// The binding is registered before its direction is known, and it is rolled back at the
		// end if assignDirections finds no overlap.
		SceneState scenestate = new SceneState(this);
		activeTracks.add(scenestate);
		handledTrains.add(train);
		scenestate.textures = animation;
		scenestate.tracker = train;
		animation.getName();
		scenestate.activeScene = (Container)componentMap.get((new StringBuilder("id_ref")).append(animation.getName()).toString());
		scenestate.sceneRoot = (Container)componentMap.get((new StringBuilder("id_track")).append(animation.getName()).toString());
		Signal signal = (Signal)train.getLinkedSegments().get(train.getLinkedSegments().size() - 1);
		if(assignDirections(scenestate))
		{
			Container container = scenestate.sceneRoot;
			float f2 = container.getBounds().y;
			Container container1 = scenestate.activeScene;
			// Cars are built only after a direction is found, so a rejected binding loads no
			// graphics.
			List list1 = buildCars(container, train, scenestate, animation);
			if(scenestate.renderer.getValue() == 1)
			{
				boolean flag = false;
				float f = -animation.getValue();
				int j = 0;
				for(int k = list.size(); j < k; j++)
				{
					Signal signal1 = (Signal)list.get(j);
					if(signal1.equals(signal))
					{
						f += signal1.getLength() - train.getFrontGap();
						flag = true;
						break;
					}
					f += (float)signal1.getLength();
				}

				if(!flag)
				{
					for(int l1 = train.getLinkedSegments().size() - 1; l1 >= 0; l1--)
					{
						Signal signal4 = (Signal)train.getLinkedSegments().get(l1);
						if(l1 == train.getLinkedSegments().size() - 1)
							f += signal4.getLength() - train.getFrontGap();
						else
						if(!signal4.equals(list.get(list.size() - 1)))
							f += (float)signal4.getLength();
						else
							l1 = -2;
					}

				}
				double d1;
				// Same distance-to-pixel placement as in clear2: cars end at i1 and step left.
				int i1 = (int)Math.round((d1 = container.getBounds().width / animation.getSpeed()) * f + container.getBounds().x);
				int j1 = rootScenery.getChildren().indexOf(container1);
				Group group;
				for(Iterator iterator2 = list1.iterator(); iterator2.hasNext(); scenestate.trackList.add(group))
				{
					(group = (Group)iterator2.next()).setScale(rootScenery.getMarginLeft());
					group.setPosition((float)i1 - group.getBounds().width, f2 - group.getBounds().height);
					i1 = (int)((float)i1 - group.getBounds().width);
					// The ports of the first child's root group are inserted at the reference
					// container's index.
					rootScenery.getChildren().addAll(j1, ((Container)group.getChildren().get(0)).getRootGroup().getPorts());
				}

			} else
			{
				boolean flag1 = false;
				float f1 = -animation.getValue();
				int k1 = 0;
				for(int l2 = list.size(); k1 < l2; k1++)
				{
					Signal signal2 = (Signal)list.get(k1);
					if(signal2.equals(signal))
					{
						f1 += train.getFrontGap();
						flag1 = true;
						break;
					}
					f1 += (float)signal2.getLength();
				}

				if(!flag1)
				{
					f1 = 0.0F;
					for(int j2 = train.getLinkedSegments().size() - 1; j2 >= 0; j2--)
					{
						Signal signal5 = (Signal)train.getLinkedSegments().get(j2);
						if(j2 == train.getLinkedSegments().size() - 1)
							f1 -= signal5.getLength() - train.getFrontGap();
						else
						if(!signal5.equals(list.get(0)))
							f1 -= (float)signal5.getLength();
						else
						{
							f1 -= animation.getValue();
							j2 = -2;
						}
					}

				}
				double d2;
				// The other layout: cars start at k2 and step right.
				int k2 = (int)Math.round((d2 = container.getBounds().width / animation.getSpeed()) * f1 + container.getBounds().x);
				int l3 = rootScenery.getChildren().indexOf(container1);
				Group group1;
				for(Iterator iterator3 = list1.iterator(); iterator3.hasNext(); scenestate.trackList.add(group1))
				{
					(group1 = (Group)iterator3.next()).setScale(rootScenery.getMarginLeft());
					group1.setPosition(k2, f2 - group1.getBounds().height);
					k2 = (int)((float)k2 + group1.getBounds().width);
					rootScenery.getChildren().addAll(l3, ((Container)group1.getChildren().get(0)).getRootGroup().getPorts());
				}

			}
		} else
		{
			handledTrains.remove(scenestate.tracker);
			activeTracks.remove(scenestate);
			scenestate.clear();
		}
	}

	/**
	 * Section to direction, filled by load and showCamera and read by assignDirections.
	 */
	private Map directions;
	private Set activeTracks;
	/**
	 * Trains that already have a binding; clear2 checks it so that it does not bind a train twice.
	 */
	private Set handledTrains;
	private SceneryObject scenery;
	private Image cameraImage;
	private Image cameraImageAlt;
	/**
	 * Parallel to cameraSceneNames: one entry for each kept label section of every fixed scenery.
	 */
	private static List cameraTracks = new ArrayList();
	private static List cameraSceneNames = new ArrayList();
	/**
	 * Scenery id to root group, for fixed scenery only.
	 */
	private static Map sceneryByName = new HashMap();
	/**
	 * Root group to camera, for non-fixed scenery only.
	 */
	private static Map cameraByScenery = new HashMap();
	private static List sceneryList = new ArrayList();
	/**
	 * Shared by all cameras, so only one scenery is active at a time.
	 */
	private static Group activeScenery;
	private static Consist activeTrain;
	private Group rootScenery;
	/**
	 * One StateStub for each split image and for each of its strips.
	 */
	private List cameraParts;
	private Group focusScenery;
	private ImageShape cameraMarker;
	private Signal cameraTarget;
	private float offsetX;
	private float offsetY;
	private Container focusWheel;
	private HoverTooltip cameraFollower;
}
