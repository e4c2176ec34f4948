/*
 * Inflates the movie-details layout and builds a FragmentMovieDetailsBinding from its child views.
 * It matches a three-argument function (inflater, parent, attach flag), so the fragment base class
 * can call it generically. Each required child is looked up in turn, and the binding is built only
 * when all of them are found. Otherwise, a NullPointerException names the first missing id.
 */
package com.cyleto.ui.vod.movies.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import c4.a0_2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.live.livetvfree.R;

import databinding.FragmentMovieDetailsBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MovieDetailsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance, because the object holds no per-call state.
     */
    public static final MovieDetailsBindingInflater INSTANCE = new MovieDetailsBindingInflater();

    public MovieDetailsBindingInflater() {
        // The arity of 3 and the signature string describe the static
        // FragmentMovieDetailsBinding.inflate method that this object refers to.
        super(3, FragmentMovieDetailsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyleto/ui/vod/databinding/FragmentMovieDetailsBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        a0_2.i(p1, "p0");
        // The layout is always inflated unattached. When the flag is true, it is attached by the
        // explicit addView below, so the root is added to the parent at most once.
        View inflate = ((LayoutInflater) p1).inflate(R.layout.fragment_movie_details, (ViewGroup) p2, false);

        if (((Boolean) p3).booleanValue()) {
            ((ViewGroup) p2).addView(inflate);
        }

        // The variable i always holds the id currently being checked, so when a lookup returns
        // null, the error below reports exactly that view.
        int i = R.id.add_to_favorite_button;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.add_to_favorite_button);
        if (extendedFloatingActionButton != null) {
            i = R.id.error_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.error_text);
            if (textView != null) {
                i = R.id.movieCover;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.movieCover);
                if (imageView != null) {
                    i = R.id.movie_cover_layer;
                    // The cover layer is checked only for presence. It is not stored in the
                    // binding, nor is the poster card view.
                    if (ViewBindings.findChildViewById(inflate, R.id.movie_cover_layer) != null) {
                        i = R.id.movieDescription;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.movieDescription);
                        if (textView2 != null) {
                            i = R.id.movie_poster;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.movie_poster);
                            if (imageView2 != null) {
                                i = R.id.movieTitle;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.movieTitle);
                                if (textView3 != null) {
                                    i = R.id.parent_view;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.parent_view);
                                    if (constraintLayout != null) {
                                        i = R.id.playButton;
                                        ExtendedFloatingActionButton extendedFloatingActionButton2 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.playButton);
                                        if (extendedFloatingActionButton2 != null) {
                                            i = R.id.poster_card_view;
                                            if (((CardView) ViewBindings.findChildViewById(inflate, R.id.poster_card_view)) != null) {
                                                i = R.id.progress_bar;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
                                                if (progressBar != null) {
                                                    // The root view is cast to RelativeLayout, so the
                                                    // layout's top-level element must be one.
                                                    return new FragmentMovieDetailsBinding((RelativeLayout) inflate, extendedFloatingActionButton, textView, imageView, textView2, imageView2, textView3, constraintLayout, extendedFloatingActionButton2, progressBar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if progress_bar is absent, i still holds R.id.progress_bar, and the message
        // ends with its full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
