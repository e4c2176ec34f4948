/*
 * Content kinds as subclasses of one base that holds a key string. Each subclass keeps a shared
 * instance, with the values "live", "movies" and "tv_show".
 */
package content.access;

public abstract class ContentType {
   public final String value;

   public ContentType(String value) {
      this.value = value;
   }

   public static final class LiveType extends ContentType {
      public static final ContentType.LiveType instance = new ContentType.LiveType();

      public LiveType() {
         super("live");
      }
   }

   public static final class MoviesType extends ContentType {
      public static final ContentType.MoviesType instance = new ContentType.MoviesType();

      public MoviesType() {
         super("movies");
      }
   }

   /** The movies type under the name the movie player uses. */
   public static final class Movie {
      /**
       * Aliases the very same object as MoviesType.instance, so identity comparisons between the
       * two names match.
       */
      public static final ContentType INSTANCE = MoviesType.instance;

      private Movie() {
      }
   }

   public static final class TvShowType extends ContentType {
      public static final ContentType.TvShowType instance = new ContentType.TvShowType();

      public TvShowType() {
         super("tv_show");
      }
   }
}
