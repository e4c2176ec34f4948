package moviedetail;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.cyleto.domain.model.vod.movie.Movie;
import com.cyleto.ui.vod.movies.detail.MovieDetailViewModel;
import com.cyleto.ui.vod.movies.detail.MovieDetailsFragment;
import com.live.livetvfree.R;

import movieaction.MovieDetailAction;
import moviestate.MovieDetailState;

/**
 * Clicks of the movie details buttons. Kind 0 (favourite) removes the loaded movie from the
 * favourites when it is one and adds it otherwise; kind 1 (play) opens the player, resuming when
 * a watch position is stored for the movie.
 */
public final class MovieDetailsClickListener implements View.OnClickListener {

    public final MovieDetailsFragment fragment;
    public final int kind;

    public MovieDetailsClickListener(MovieDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MovieDetailViewModel viewModel = fragment.getViewModel();
        Movie movie = ((MovieDetailState) viewModel.uiState.getValue()).movie;
        if (movie == null) {
            return;
        }
        if (kind == 0) {
            viewModel.onAction(movie.getFavorite()
                    ? new MovieDetailAction.RemoveFromFavorite(movie.getId())
                    : new MovieDetailAction.AddToFavorite(movie.getId()));
            return;
        }
        Bundle args = new Bundle();
        args.putString("movieId", movie.getId());
        args.putBoolean("resume", viewModel.movie.getValue() != null);
        NavHostFragment.findNavController(fragment).navigate(R.id.moviePlayerFragment, args);
    }
}
