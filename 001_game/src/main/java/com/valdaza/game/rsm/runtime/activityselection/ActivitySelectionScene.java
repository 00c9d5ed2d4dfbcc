/*
 * Builds the activity selection screen from an MXML layout and wires three chained selectors
 * (country, station, activity), two scrollable text panels and the back, go and experience
 * controls. createObjects loads the layout and pulls named shapes and labels from its property
 * map, loadContent fetches the button images, and bindEvents creates the listener and selectors
 * and places each widget relative to the centred root. bindEvents reads guiLoader and root, so
 * createObjects must have run before it. The package-private fields are shared state: the selector
 * drivers write info and timetable and update the labels and pictures, and ActivityButtonListener
 * reads them.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.base.MXMLGUILoader;
import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.HorizontalAlignment;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.diagram.VerticalAlignment;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.scene.GameLayer;
import com.valdaza.game.engine.widget.DragScrollHandler;
import com.valdaza.game.railway.model.Sequence;
import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.ui.ComboSelector;
import com.valdaza.game.rsm.runtime.ui.DialogTemplate;
import com.valdaza.game.rsm.runtime.ui.PanelBox;
import com.valdaza.game.rsm.runtime.ui.ResolutionBar;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;

import java.awt.Color;
import java.awt.Image;
import java.util.Map;

final public class ActivitySelectionScene extends GameLayer {

    /** mxml gui */
    private MXMLGUILoader guiLoader;

    /** button images used by the button listener */

    Image sidGoImage;

    /**
     * Back button image while the mouse is over it, taken from image key sid_back.
     */
    Image sidBackImage;

    /**
     * Go button image when not hovered, taken from image key id_go.
     */
    Image idGoImage;

    Image idBackImage;

    /**
     * Activity last loaded by an activity change or a go press; null until one of those happens.
     */
    Activity info;

    /**
     * Station loaded by StationImageLoader on each station change; its summary fills
     * startTimeField, and it is handed to the loading dialog on go.
     */
    Sequence timetable;

    /**
     * Station selector; its list comes from NoFilterListProvider, filtered by the country passed
     * to refresh.
     */
    DialogTemplate departureSelector;

    /**
     * Country selector; a change here clears and refreshes the station selector.
     */
    DialogTemplate arrivalSelector;

    /**
     * Activity selector; its list depends on both the country and the station, and each change
     * refreshes the info labels.
     */
    ComboSelector goalSelector;

    /**
     * Scroll panel that shows the station summary lines.
     */
    PanelBox startTimeField;

    /**
     * Scroll panel that shows the activity description lines.
     */
    PanelBox nameField;

    TextContainer nameLabel;

    TextContainer goalLabel;

    TextContainer startLabel;

    TextContainer endLabel;

    TextContainer levelLabel;

    ImageShape weatherIcon;

    /**
     * Shows the stored record for the selected activity, red when below the goal and green
     * otherwise.
     */
    TextContainer expLabel;

    ImageShape stationPic;

    ImageShape mapPic;

    /**
     * Picture taken from the layout, kept so a station without station.png can fall back to it.
     */
    Image defaultStationImage;

    /**
     * Map taken from the layout, kept so a station without map.png can fall back to it.
     */
    Image defaultMapImage;

    /** root group */
    private Group root;

    /** activity listener */
    private ActivityButtonListener handler;

    /** constructor */
    public ActivitySelectionScene(int layer, Color color) {
        // Passes a fixed 1 instead of the layer argument and forwards the colour.
        super(1, color, 0);
    }

    @Override
    final protected void bindEvents() {
        this.handler = new ActivityButtonListener(this);
        // The listener receives the layout's map from component id to component.
        this.handler.setComponents(this.guiLoader.getProperties());
        this.handler.setWidth(this.layer.getThickness());
        ObjectRegistry.addObject(this.handler);

        // positions
        int pX = (int) (ScreenUtil.screenWidth / 2 - root.getBounds().width / 2.0F);
        // pX and pY are the top-left corner of the centred root, e.g. a 1280-wide screen and an
        // 800-wide root give pX = 640 - 400 = 240; every widget below is offset from this corner.
        int pY = (int) (ScreenUtil.screenHeight / 2 - root.getBounds().height / 2.0F);

        // activity description panel
        {
            this.nameField = new PanelBox();
            this.nameField.setBackground(Color.white);
            DragScrollHandler pane = this.nameField.getScrollHandler();
            pane.setWidth(this.layer.getThickness());
            ObjectRegistry.addObject(pane);
            this.nameField.setWidth(372);
            this.nameField.setHeight(156);
            Group viewport = pane.getViewport();
            Group cont = pane.getContentPanel();
            cont.setPosition(pX + 498, pY + 165);
            // The viewport sits 3 pixels inside the content panel on both axes, so content at
            // (pX+498, pY+165) puts the viewport at (pX+501, pY+168).
            viewport.setPosition(pX + 498 + 3, pY + 165 + 3);
            pane.reinstallBars();
            this.addObject(cont);
            this.addObject(viewport);
        }

        // station summary panel
        {
            this.startTimeField = new PanelBox();
            this.startTimeField.setBackground(Color.WHITE);
            DragScrollHandler pane = this.startTimeField.getScrollHandler();
            pane.setWidth(this.layer.getThickness());
            ObjectRegistry.addObject(pane);
            this.startTimeField.setWidth(372);
            this.startTimeField.setHeight(156);
            Group viewport = pane.getViewport();
            Group cont = pane.getContentPanel();
            cont.setPosition(pX + 23, pY + 392);
            viewport.setPosition(pX + 23 + 3, pY + 392 + 3);
            pane.reinstallBars();
            this.addObject(cont);
            this.addObject(viewport);
        }

        // activity selector
        {
            // The activity list is read through StationListProvider, which looks at the country
            // and station selectors when it loads.
            this.goalSelector = new InfoRefresher(this, 3);
            this.goalSelector.setLinkedElement(new StationListProvider(this));
            this.goalSelector.setTextSource(new GameControl2());
            this.goalSelector.getComboBox().setBackground(Color.white);
            this.goalSelector.setWidth(this.layer.getThickness());
            ObjectRegistry.addObject(this.goalSelector);
            Group txtBox4 = this.goalSelector.getTextBox();
            Group btnBox4 = this.goalSelector.getButtonBox();
            txtBox4.setPosition(pX + 136, pY + 394 + 169);
            btnBox4.setPosition(pX + 139, pY + 397 + 169);
            this.goalSelector.getLayoutManager().reinstallBars();
            this.addObject(txtBox4);
            this.addObject(btnBox4);
        }

        // station selector
        {
            this.departureSelector = new StationImageLoader(this, 3);
            this.departureSelector.getComboBox().setBackground(Color.white);
            ResolutionBar sp2 = new ResolutionBar(this.departureSelector);
            sp2.setWidth(this.layer.getThickness());
            ObjectRegistry.addObject(sp2);
            // The country id passed to this selector's refresh becomes the station filter.
            this.departureSelector.setLinkedElement(new NoFilterListProvider(this));
            this.departureSelector.setTextSource(new GameControl2());
            Group txtBox2 = sp2.getContainer();
            Group btn2 = sp2.getParentGroup();
            Group btnBox2 = sp2.getNextButton();
            txtBox2.setPosition(pX + 136, pY + 40 + 144);
            btn2.setPosition(pX + 141, pY + 45 + 169);
            btnBox2.setPosition(pX + 136, pY + 40 + 169);
            this.departureSelector.getLayoutManager().reinstallBars();
            this.addObject(txtBox2);
            this.addObject(btnBox2);
            this.addObject(btn2);
        }

        // country selector
        {
            this.arrivalSelector = new CarListRefresher(this, 3);
            this.arrivalSelector.getComboBox().setBackground(Color.white);
            ResolutionBar scc = new ResolutionBar(this.arrivalSelector);
            scc.setWidth(this.layer.getThickness());
            ObjectRegistry.addObject(scc);
            this.arrivalSelector.setLinkedElement(new EmptyListProvider(this));
            this.arrivalSelector.setTextSource(new GameControl2());
            // Only the country list is filled here: EmptyListProvider ignores its argument, so
            // null still yields every country, and the station and activity lists fill as
            // selections cascade.
            this.arrivalSelector.refresh(null);
            Group countryTxtBox = scc.getContainer();
            Group countryBtn = scc.getParentGroup();
            Group countryBtnBox = scc.getNextButton();
            // The country widgets use the same offsets as the station selector but sit 34 pixels
            // higher (6 against 40).
            countryTxtBox.setPosition(pX + 136, pY + 6 + 144);
            countryBtn.setPosition(pX + 141, pY + 11 + 169);
            countryBtnBox.setPosition(pX + 136, pY + 6 + 169);
            this.arrivalSelector.getLayoutManager().reinstallBars();
            this.addObject(countryTxtBox);
            this.addObject(countryBtnBox);
            this.addObject(countryBtn);
        }
    }

    @Override
    final protected void layout() {
        // Only logs the scene start; widgets are placed in bindEvents.
        GameMain.submitLog("activityscene", "", "start");
    }

    @Override
    final protected void loadContent() {
        // The sid_ keys are the hover variants and the id_ keys the normal ones, matching how
        // ActivityButtonListener uses them.
        this.sidGoImage = (Image) this.guiLoader.getImageMap().get("sid_go");
        this.sidBackImage = (Image) this.guiLoader.getImageMap().get("sid_back");
        this.idGoImage = (Image) this.guiLoader.getImageMap().get("id_go");
        this.idBackImage = (Image) this.guiLoader.getImageMap().get("id_back");
    }

    @Override
    final protected void createObjects() {
        // The root and the property map used below both come from this loader.
        this.guiLoader = new MXMLGUILoader(RuntimePaths.getActivitySelectionDir(), "ActivitySelection");
        this.root = this.guiLoader.getRoot();
        this.root.setHorizontalAlignment(HorizontalAlignment.MIDDLE);
        this.root.setVerticalAlignment(VerticalAlignment.CENTER);
        this.addObject(this.root);
        Map newComps = this.guiLoader.getProperties();
        // shape
        this.stationPic = (ImageShape) newComps.get("id_pic");
        this.mapPic = (ImageShape) newComps.get("id_map");
        // The default pictures are captured before any selection so StationImageLoader can restore
        // them.
        this.defaultStationImage = this.stationPic.getImage();
        this.defaultMapImage = this.mapPic.getImage();
        // textbox
        this.nameLabel = (TextContainer) newComps.get("id_name");
        this.goalLabel = (TextContainer) newComps.get("id_goal");
        this.startLabel = (TextContainer) newComps.get("id_start");
        this.endLabel = (TextContainer) newComps.get("id_end");
        this.levelLabel = (TextContainer) newComps.get("id_level");
        this.weatherIcon = (ImageShape) newComps.get("id_weather");
        this.expLabel = (TextContainer) newComps.get("id_exp");
    }
}
