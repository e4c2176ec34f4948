/*
 * Wraps one inflated fragment_live view tree and gives typed access to its panels, lists, player
 * views, snack bar views and status views. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and pass the root to bind. bind looks up each id in
 * turn and throws on the first one it cannot find, then builds the binding with the public
 * constructor. The constructor can also be called directly, and then it stores whatever views it
 * is given without checks. contentView is not a separate view but a second reference to
 * channelList, so the two fields always move together.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.PlayerView;
import com.live.livetvfree.R;

/**
 * View binding of fragment_live.xml (the live screen).
 */
public final class FragmentLiveBinding implements ViewBinding {
    /**
     * Public, unlike the private root fields of the other bindings, and the same object that
     * getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout categoriesPanel;
    public final RecyclerView categoryList;
    public final FrameLayout channelsPanel;
    /**
     * The same object is also held in contentView, so changes made through either field show on
     * one view.
     */
    public final VerticalGridView channelList;
    public final VerticalGridView menuList;
    public final FrameLayout headerView;
    public final FrameLayout detailsPanel;
    public final LinearLayout channelDetailsBar;
    public final ImageView channelIcon;
    public final TextView channelName;
    public final TextView channelType;
    public final FrameLayout playerViewContainer;
    public final CardView playerCardViewContainer;
    public final CardView playerCard;
    public final PlayerView playerView;
    /**
     * Each of these player views comes from its own id, and bind requires all four.
     */
    public final PlayerView miniPlayerView;
    public final PlayerView hardwarePlayerView;
    public final PlayerView softwarePlayerView;
    public final TextView playerStatus;
    public final TextView statisticsView;
    public final FrameLayout snackBarContainer;
    public final LinearLayout channelSnackBar;
    public final ImageView snackImage;
    public final TextView snackBarName;
    public final TextView snackBarType;
    /** The channel list, shown again once a load brings channels. */
    public final View contentView;
    public final ProgressBar loadingView;
    public final TextView emptyView;
    /**
     * A ConstraintLayout Group, whose visibility setting applies to every view it references.
     */
    public final Group listsGroup;

    /**
     * Public, so a caller can build an instance from views it already holds and skip the checks in
     * bind. All thirty arguments are stored exactly as given, and none is checked for null.
     */
    public FragmentLiveBinding(ConstraintLayout rootView, FrameLayout categoriesPanel, RecyclerView categoryList, FrameLayout channelsPanel, VerticalGridView channelList, VerticalGridView menuList, FrameLayout headerView, FrameLayout detailsPanel, LinearLayout channelDetailsBar, ImageView channelIcon, TextView channelName, TextView channelType, FrameLayout playerViewContainer, CardView playerCardViewContainer, CardView playerCard, PlayerView playerView, PlayerView miniPlayerView, PlayerView hardwarePlayerView, PlayerView softwarePlayerView, TextView playerStatus, TextView statisticsView, FrameLayout snackBarContainer, LinearLayout channelSnackBar, ImageView snackImage, TextView snackBarName, TextView snackBarType, View contentView, ProgressBar loadingView, TextView emptyView, Group listsGroup) {
        this.rootView = rootView;
        this.categoriesPanel = categoriesPanel;
        this.categoryList = categoryList;
        this.channelsPanel = channelsPanel;
        this.channelList = channelList;
        this.menuList = menuList;
        this.headerView = headerView;
        this.detailsPanel = detailsPanel;
        this.channelDetailsBar = channelDetailsBar;
        this.channelIcon = channelIcon;
        this.channelName = channelName;
        this.channelType = channelType;
        this.playerViewContainer = playerViewContainer;
        this.playerCardViewContainer = playerCardViewContainer;
        this.playerCard = playerCard;
        this.playerView = playerView;
        this.miniPlayerView = miniPlayerView;
        this.hardwarePlayerView = hardwarePlayerView;
        this.softwarePlayerView = softwarePlayerView;
        this.playerStatus = playerStatus;
        this.statisticsView = statisticsView;
        this.snackBarContainer = snackBarContainer;
        this.channelSnackBar = channelSnackBar;
        this.snackImage = snackImage;
        this.snackBarName = snackBarName;
        this.snackBarType = snackBarType;
        this.contentView = contentView;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.listsGroup = listsGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the public rootView field, so getRoot and the field never differ.
        return rootView;
    }

    public static FragmentLiveBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no parent until
        // the caller places it.
        return inflate(inflater, null, false);
    }

    public static FragmentLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the fragment_live root rather than
        // parent. Attaching is then done by addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and each one throws as soon as its view is not found. Later ids
     * are never looked up, so the message names only the first absent view. For example, if
     * categoryList is absent, channelsPanel and everything after it are not searched at all.
     */
    public static FragmentLiveBinding bind(View root) {
        FrameLayout categoriesPanel = ViewBindings.findChildViewById(root, R.id.categoriesPanel);
        if (categoriesPanel == null) {
            // getResourceName turns the int id into its full resource name for the message, and it
            // runs only on this failure path.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.categoriesPanel));
        }
        RecyclerView categoryList = ViewBindings.findChildViewById(root, R.id.categoryList);
        if (categoryList == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.categoryList));
        }
        FrameLayout channelsPanel = ViewBindings.findChildViewById(root, R.id.channelsPanel);
        if (channelsPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.channelsPanel));
        }
        VerticalGridView channelList = ViewBindings.findChildViewById(root, R.id.channelList);
        if (channelList == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.channelList));
        }
        // menuList is a second VerticalGridView with its own id, separate from channelList; only
        // channelList is aliased by contentView.
        VerticalGridView menuList = ViewBindings.findChildViewById(root, R.id.menuList);
        if (menuList == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.menuList));
        }
        FrameLayout headerView = ViewBindings.findChildViewById(root, R.id.headerView);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.headerView));
        }
        FrameLayout detailsPanel = ViewBindings.findChildViewById(root, R.id.detailsPanel);
        if (detailsPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.detailsPanel));
        }
        LinearLayout channelDetailsBar = ViewBindings.findChildViewById(root, R.id.channelDetailsBar);
        if (channelDetailsBar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.channelDetailsBar));
        }
        ImageView channelIcon = ViewBindings.findChildViewById(root, R.id.channelIcon);
        if (channelIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.channelIcon));
        }
        TextView channelName = ViewBindings.findChildViewById(root, R.id.channelName);
        if (channelName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.channelName));
        }
        TextView channelType = ViewBindings.findChildViewById(root, R.id.channelType);
        if (channelType == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.channelType));
        }
        // The player containers, cards and four player views below are checked the same way. A
        // layout that lacks any one of them, such as miniPlayerView, makes bind throw even when
        // every other view is present.
        FrameLayout playerViewContainer = ViewBindings.findChildViewById(root, R.id.playerViewContainer);
        if (playerViewContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.playerViewContainer));
        }
        CardView playerCardViewContainer = ViewBindings.findChildViewById(root, R.id.playerCardViewContainer);
        if (playerCardViewContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.playerCardViewContainer));
        }
        // playerCard and playerCardViewContainer are both CardViews, each required under its own
        // id.
        CardView playerCard = ViewBindings.findChildViewById(root, R.id.playerCard);
        if (playerCard == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.playerCard));
        }
        PlayerView playerView = ViewBindings.findChildViewById(root, R.id.playerView);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.playerView));
        }
        PlayerView miniPlayerView = ViewBindings.findChildViewById(root, R.id.miniPlayerView);
        if (miniPlayerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.miniPlayerView));
        }
        PlayerView hardwarePlayerView = ViewBindings.findChildViewById(root, R.id.hardwarePlayerView);
        if (hardwarePlayerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.hardwarePlayerView));
        }
        PlayerView softwarePlayerView = ViewBindings.findChildViewById(root, R.id.softwarePlayerView);
        if (softwarePlayerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.softwarePlayerView));
        }
        TextView playerStatus = ViewBindings.findChildViewById(root, R.id.playerStatus);
        if (playerStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.playerStatus));
        }
        // statisticsView and playerStatus are separate required TextViews, and each is checked on
        // its own.
        TextView statisticsView = ViewBindings.findChildViewById(root, R.id.statisticsView);
        if (statisticsView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.statisticsView));
        }
        // The five snack bar views are required like the rest, so a layout without them fails at
        // the first one absent.
        FrameLayout snackBarContainer = ViewBindings.findChildViewById(root, R.id.snackBarContainer);
        if (snackBarContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.snackBarContainer));
        }
        LinearLayout channelSnackBar = ViewBindings.findChildViewById(root, R.id.channelSnackBar);
        if (channelSnackBar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.channelSnackBar));
        }
        ImageView snackImage = ViewBindings.findChildViewById(root, R.id.snackImage);
        if (snackImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.snackImage));
        }
        TextView snackBarName = ViewBindings.findChildViewById(root, R.id.snackBarName);
        if (snackBarName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.snackBarName));
        }
        TextView snackBarType = ViewBindings.findChildViewById(root, R.id.snackBarType);
        if (snackBarType == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.snackBarType));
        }
        // No lookup happens here. contentView is simply channelList again, so it needs no id of
        // its own and is already known to be non-null from the check above.
        View contentView = channelList;
        // loadingView and emptyView are checked after the contentView alias. The alias cannot
        // fail, so it never changes which id the message names.
        ProgressBar loadingView = ViewBindings.findChildViewById(root, R.id.loadingView);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.loadingView));
        }
        TextView emptyView = ViewBindings.findChildViewById(root, R.id.emptyView);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.emptyView));
        }
        // listsGroup is a helper inside the ConstraintLayout root but is still found as a child
        // view by id, and it is required like the others.
        Group listsGroup = ViewBindings.findChildViewById(root, R.id.listsGroup);
        if (listsGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.listsGroup));
        }
        // Throws ClassCastException if root is not a ConstraintLayout. channelList is passed
        // twice, once as itself and once as contentView.
        return new FragmentLiveBinding((ConstraintLayout) root, categoriesPanel, categoryList, channelsPanel, channelList, menuList, headerView, detailsPanel, channelDetailsBar, channelIcon, channelName, channelType, playerViewContainer, playerCardViewContainer, playerCard, playerView, miniPlayerView, hardwarePlayerView, softwarePlayerView, playerStatus, statisticsView, snackBarContainer, channelSnackBar, snackImage, snackBarName, snackBarType, contentView, loadingView, emptyView, listsGroup);
    }
}
