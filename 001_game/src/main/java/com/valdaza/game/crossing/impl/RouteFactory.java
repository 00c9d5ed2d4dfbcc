/*
 * Builds the model objects and data values for the road model's package. init returns the factory
 * registered for the package's namespace URI, or a new instance if there is none. create maps an
 * EClass's classifier ID to a concrete implementation. createFromString and convertToString do the
 * same for data-type IDs: they turn text into enum literals or an Image and back. The classifier
 * IDs in the switches must match the IDs the package metadata gives each EClass and EDataType.
 */
package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Axis;
import com.valdaza.game.model.road.Base;
import com.valdaza.game.model.road.Detection;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Elements;
import com.valdaza.game.model.road.Flow;
import com.valdaza.game.model.road.Frame2;
import com.valdaza.game.model.road.Label;
import com.valdaza.game.model.road.LineStyle;
import com.valdaza.game.model.road.Lamp;
import com.valdaza.game.model.road.Layout;
import com.valdaza.game.model.road.Link;
import com.valdaza.game.model.road.Located;
import com.valdaza.game.model.road.ModelFactory;
import com.valdaza.game.model.road.Marker;
import com.valdaza.game.model.road.Named;
import com.valdaza.game.model.road.Node2;
import com.valdaza.game.model.road.Panel;
import com.valdaza.game.model.road.Pin;
import com.valdaza.game.model.road.Port;
import com.valdaza.game.model.road.Route;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Sprite;
import com.valdaza.game.model.road.SignalState;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Tag;
import com.valdaza.game.model.road.Text;
import com.valdaza.game.model.road.Tile;
import com.valdaza.game.model.road.Toggle;
import com.valdaza.game.model.road.Track;
import com.valdaza.game.model.road.TrafficLight;
import com.valdaza.game.model.road.Cell;

import java.awt.Image;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 */
public final class RouteFactory extends EFactoryImpl implements ModelFactory
{

  /**
   * Prefers the factory already in EMF's global package registry, so callers share one instance
   * once the package is registered.
   */
  public static ModelFactory init()
  {
    try
    {
      final ModelFactory theModelFactory = (ModelFactory)EPackage.Registry.INSTANCE.getEFactory("http:///com/valdaza/game/sm/model/route.ecore"); 
      // The registry gives null when nothing is registered under the URI, which leads to the
      // fallback below.
      if (theModelFactory != null)
      {
        return theModelFactory;
      }
    }
    catch (Exception exception)
    {
      // A lookup failure is logged rather than thrown, and the code goes on to build a fresh
      // factory.
      EcorePlugin.INSTANCE.log(exception);
    }
    // This fallback instance is not put into the registry here, so each call that reaches it gets
    // a separate factory.
    return new RouteFactory();
  }

  /**
   * IDs 0, 2, 16 and 20 have no case and fall to the exception, as do the data-type IDs 32 to 39,
   * so only instantiable classes can be created. For example, an EClass with ID 8 gives a
   * RegionImpl through createRegion.
   */
  @Override
  public final EObject create(final EClass eClass)
  {
    switch (eClass.getClassifierID())
    {
      case 1: return createLocated();
      case 3: return createLabel();
      case 4: return createPanel();
      case 5: return createShape();
      case 6: return createNamed();
      case 7: return createLayout();
      case 8: return createRegion();
      case 9: return createBase();
      case 10: return createRoute();
      case 11: return createSignal();
      case 12: return createElements();
      case 13: return createPort();
      case 14: return createFrame2();
      case 15: return createTag();
      case 17: return createLink();
      case 18: return createSprite();
      case 19: return createJunction();
      case 21: return createTrack();
      case 22: return createCrossing();
      // IDs 23 and 30 are built directly, because the factory has no create method for these
      // classes.
      case 23: return new LaneOccupancyBase();
      case 24: return createMarker();
      case 25: return createTile();
      case 26: return createCell();
      case 27: return createLamp();
      case 28: return createNode2();
      case 29: return createToggle();
      case 30: return new PassiveElement();
      case 31: return createPin();
      default:
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  /**
   * IDs 32 to 38 are enum types parsed by their forName lookup. ID 39 is the Image type, handed to
   * the superclass's generic conversion.
   */
  @Override
  public final Object createFromString(final EDataType eDataType, final String initialValue)
  {
    switch (eDataType.getClassifierID())
    {
      case 32:
        return createSignalStateFromString(eDataType, initialValue);
      case 33:
        return createTrafficLightFromString(eDataType, initialValue);
      case 34:
        return createDetectionFromString(eDataType, initialValue);
      case 35:
        return createDirectionFromString(eDataType, initialValue);
      case 36:
        return createLineStyleFromString(eDataType, initialValue);
      case 37:
        return createFlowFromString(eDataType, initialValue);
      case 38:
        return createAxisFromString(eDataType, initialValue);
      case 39:
        return createImageFromString(eDataType, initialValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  /**
   * Mirrors createFromString ID for ID, so a value written here can be read back through the same
   * data-type ID.
   */
  @Override
  public final String convertToString(final EDataType eDataType, final Object instanceValue)
  {
    switch (eDataType.getClassifierID())
    {
      case 32:
        return convertSignalStateToString(eDataType, instanceValue);
      case 33:
        return convertTrafficLightToString(eDataType, instanceValue);
      case 34:
        return convertDetectionToString(eDataType, instanceValue);
      case 35:
        return convertDirectionToString(eDataType, instanceValue);
      case 36:
        return convertLineStyleToString(eDataType, instanceValue);
      case 37:
        return convertFlowToString(eDataType, instanceValue);
      case 38:
        return convertAxisToString(eDataType, instanceValue);
      case 39:
        return convertImageToString(eDataType, instanceValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  /**
   * The concrete class returned by each create method often has a different name from the
   * interface it satisfies: Located gives RoadElement, Label gives Signal. Check this list before
   * assuming which class an interface maps to.
   */
  @Override
  public final Located createLocated()
  {
    return new RoadElement();
  }

  @Override
  public final Label createLabel()
  {
    return new Signal();
  }

  @Override
  public final Panel createPanel()
  {
    return new PanelImpl();
  }

  @Override
  public final Shape createShape()
  {
    return new ShapeImpl();
  }

  @Override
  public final Named createNamed()
  {
    return new LaneElement();
  }

  @Override
  public final Layout createLayout()
  {
    return new SignalImpl();
  }

  @Override
  public final Text createRegion()
  {
    return new RegionImpl();
  }

  @Override
  public final Base createBase()
  {
    return new Element();
  }

  @Override
  public final Route createRoute()
  {
    return new Crossing();
  }

  /**
   * The return type is fully qualified because this package has its own class named Signal, the
   * one createLabel returns. The bare name here would refer to that class, not the model
   * interface.
   */
  @Override
  public final com.valdaza.game.model.road.Signal createSignal()
  {
    return new SwitchImpl();
  }

  @Override
  public final Elements createElements()
  {
    return new SignalGroup();
  }

  @Override
  public final Port createPort()
  {
    return new Approach();
  }

  @Override
  public final Frame2 createFrame2()
  {
    return new Barrier();
  }

  @Override
  public final Tag createTag()
  {
    return new TagImpl();
  }

  @Override
  public final Link createLink()
  {
    return new DirectionalElement();
  }

  @Override
  public final Sprite createSprite()
  {
    return new SpriteImpl();
  }

  @Override
  public final Junction createJunction()
  {
    return new Lane();
  }

  @Override
  public final Track createTrack()
  {
    return new LaneOccupancy();
  }

  /**
   * Qualified for the same reason as createSignal: the unqualified Crossing in this package is the
   * class that createRoute returns.
   */
  @Override
  public final com.valdaza.game.model.road.Crossing createCrossing()
  {
    return new LinkImpl();
  }

  @Override
  public final Marker createMarker()
  {
    return new MarkerElement();
  }

  @Override
  public final Tile createTile()
  {
    return new Straight();
  }

  @Override
  public final Cell createCell()
  {
    return new Sensor();
  }

  @Override
  public final Lamp createLamp()
  {
    return new CrossingLink();
  }

  @Override
  public final Node2 createNode2()
  {
    return new Turn();
  }

  @Override
  public final Toggle createToggle()
  {
    return new Platform();
  }

  @Override
  public final Pin createPin()
  {
    return new PinImpl();
  }

  /**
   * A null result from forName, meaning the text matched no literal, becomes an
   * IllegalArgumentException naming both the text and the data type.
   */
  private static SignalState createSignalStateFromString(final EDataType eDataType, final String initialValue)
  {
    final SignalState result = SignalState.forName(initialValue);
    if (result == null)
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  /**
   * Null is passed through as null; any other value is written with its own toString.
   */
  private static String convertSignalStateToString(final EDataType eDataType, final Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  private static TrafficLight createTrafficLightFromString(final EDataType eDataType, final String initialValue)
  {
    final TrafficLight result = TrafficLight.forName(initialValue);
    if (result == null)
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  private static String convertTrafficLightToString(final EDataType eDataType, final Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  private static Detection createDetectionFromString(final EDataType eDataType, final String initialValue)
  {
    final Detection result = Detection.forName(initialValue);
    if (result == null)
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  private static String convertDetectionToString(final EDataType eDataType, final Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  private static Direction createDirectionFromString(final EDataType eDataType, final String initialValue)
  {
    final Direction result = Direction.forName(initialValue);
    if (result == null)
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  private static String convertDirectionToString(final EDataType eDataType, final Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  private static LineStyle createLineStyleFromString(final EDataType eDataType, final String initialValue)
  {
    final LineStyle result = LineStyle.forName(initialValue);
    if (result == null)
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  private static String convertLineStyleToString(final EDataType eDataType, final Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  private static Flow createFlowFromString(final EDataType eDataType, final String initialValue)
  {
    final Flow result = Flow.forName(initialValue);
    if (result == null)
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  private static String convertFlowToString(final EDataType eDataType, final Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  private static Axis createAxisFromString(final EDataType eDataType, final String initialValue)
  {
    final Axis result = Axis.forName(initialValue);
    if (result == null)
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  private static String convertAxisToString(final EDataType eDataType, final Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  /**
   * Instance methods, unlike the enum helpers, because they delegate to the superclass
   * implementation. The cast to Image fails with ClassCastException if that conversion yields
   * another type.
   */
  private Image createImageFromString(final EDataType eDataType, final String initialValue)
  {
    return (Image)super.createFromString(eDataType, initialValue);
  }

  /**
   * No Image-specific formatting is done here; the superclass decides how an Image becomes text.
   */
  private String convertImageToString(final EDataType eDataType, final Object instanceValue)
  {
    return super.convertToString(eDataType, instanceValue);
  }

} //RouteFactory
