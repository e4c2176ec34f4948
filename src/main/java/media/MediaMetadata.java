/*
 * Parcelable record of one playable item: ids, titles, URIs, playback state, ratings and art.
 * Instances come from either constructor, or from CREATOR reading a parcel that writeToParcel
 * wrote, and both sides must share one field order. populateTvProgramBuilder copies the fields
 * onto an Android TV preview-program builder. copy produces a version with the watch-next state
 * cleared. NORMALIZER derives the lowercase searchable title that the short constructor can fill
 * in.
 */
package media;

import android.annotation.SuppressLint;
import android.media.tv.TvContentRating;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import c4.a0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import androidx.tvprovider.media.tv.BasePreviewProgram;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@SuppressLint({"RestrictedApi"})
public final class MediaMetadata implements Parcelable {
   // Used by the short constructor; it holds no state, so one instance serves every caller.
   public static final SearchNormalizer NORMALIZER = new SearchNormalizer();
   // Android uses this to rebuild instances from a parcel, through MediaMetadataCreator.
   public static final Parcelable.Creator<MediaMetadata> CREATOR = new MediaMetadataCreator();
   public final String contentId;
   // collectionId, title and contentUri are mutable although hashCode uses them, so change them
   // only while the object is not stored in a hash-based collection.
   public String collectionId;
   public String title;
   // Required by the full constructor; the short constructor can derive it from title.
   public final String searchableTitle;
   public Uri contentUri;
   public String author;
   public Integer year;
   public Long playbackDurationMillis;
   public Long playbackPositionMillis;
   public List<String> genres;
   public String description;
   public Integer trackNumber;
   public Uri artUri;
   // Reaches the builder only together with a non-null artUri.
   public int artAspectRatio;
   public boolean hidden;
   public boolean watchNext;
   public int programType;
   public List<String> ratings;

   // Copies fields onto any preview-program builder type. Id, title and type are set
   // unconditionally. Each nullable field is set only when present, which leaves the builder's own
   // value in place otherwise.
   public final <T extends BasePreviewProgram.Builder<?>> void populateTvProgramBuilder(T builder) {
      String text = this.contentId;
      builder.setContentId(text);
      text = this.title;
      builder.setTitle(text);
      int number = this.programType;
      builder.setType(number);
      String optional = this.author;
      if (optional != null) {
         builder.setAuthor(optional);
      }

      optional = this.description;
      if (optional != null) {
         builder.setDescription(optional);
      }

      Integer integer = this.year;
      if (integer != null) {
         // The year alone becomes the release-date string; for example, 2019 gives "2019".
         String releaseDate = String.valueOf(integer.intValue());
         builder.setReleaseDate(releaseDate);
      }

      integer = this.trackNumber;
      if (integer != null) {
         int track = integer;
         // The track number serves as both the episode display string and its numeric value.
         builder.setEpisodeNumber(String.valueOf(track), track);
      }

      Long millis = this.playbackDurationMillis;
      if (millis != null) {
         long duration = millis;
         // Narrowed to the int milliseconds that the builder accepts.
         builder.setDurationMillis((int)duration);
      }

      millis = this.playbackPositionMillis;
      if (millis != null) {
         long position = millis;
         builder.setLastPlaybackPositionMillis((int)position);
      }

      Uri art = this.artUri;
      // The aspect ratio is set only when poster art is set, so a ratio without art is ignored.
      if (art != null) {
         builder.setPosterArtUri(art);
         number = this.artAspectRatio;
         builder.setPosterArtAspectRatio(number);
      }

      List<String> ratingList = this.ratings;
      if (ratingList != null) {
         Collection<TvContentRating> parsed = new ArrayList<>(ratingList.size());
         Iterator<String> iterator = ratingList.iterator();

         while(iterator.hasNext()) {
            String rating = iterator.next();
            // "system.level" becomes the rating "system_level" of that system
            List parts = StringsKt.split(rating, new String[]{"."}, false, 2);
            String system = (String)parts.get(0);
            String level = (String)CollectionsKt.getOrNull(parts, 1);
            if (level != null) {
               parsed.add(TvContentRating.createRating("com.android.tv", system, system + "_" + level));
            } else {
               // An entry with no dot has no level and becomes null here. The next loop drops it,
               // so ["US_TV.PG", "X"] yields one rating.
               parsed.add(null);
            }
         }

         List<TvContentRating> nonNull = new ArrayList<>();
         Iterator<TvContentRating> parsedIterator = parsed.iterator();

         while(parsedIterator.hasNext()) {
            TvContentRating item = parsedIterator.next();
            if (item != null) {
               nonNull.add(item);
            }
         }

         // setContentRatings takes an array; when no input entry was valid, the array is empty.
         TvContentRating[] array = nonNull.toArray(new TvContentRating[0]);
         builder.setContentRatings(array);
      } else {
         // A null ratings list still sets exactly one rating, built from these literal arguments,
         // rather than an empty array.
         TvContentRating placeholder = TvContentRating.createRating("null", "null", "null", new String[]{null});
         builder.setContentRatings(new TvContentRating[]{placeholder});
      }

   }

   // Compares every field except the watch-next state that copy clears: playbackDurationMillis,
   // hidden and watchNext.
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MediaMetadata)) {
         return false;
      }
      MediaMetadata o = (MediaMetadata) other;
      // The five fields the constructor requires use equals directly, so both sides need them
      // non-null. The nullable fields use Objects.equals.
      return contentId.equals(o.contentId) && collectionId.equals(o.collectionId) && title.equals(o.title) && searchableTitle.equals(o.searchableTitle) && contentUri.equals(o.contentUri) && Objects.equals(author, o.author) && Objects.equals(year, o.year) && Objects.equals(playbackPositionMillis, o.playbackPositionMillis) && Objects.equals(ratings, o.ratings) && Objects.equals(genres, o.genres) && Objects.equals(description, o.description) && Objects.equals(trackNumber, o.trackNumber) && Objects.equals(artUri, o.artUri) && artAspectRatio == o.artAspectRatio && programType == o.programType;
   }

   // Hashes the same fields equals compares, so equal objects hash alike.
   public int hashCode() {
      return Objects.hash(contentId, collectionId, title, searchableTitle, contentUri, author, year, playbackPositionMillis, ratings, genres, description, trackNumber, artUri, artAspectRatio, programType);
   }

   // Unlike equals, this lists every field, including duration, hidden and watchNext. The last
   // value and ')' go through ToStringHelper.joinValue.
   public String toString() {
      StringBuilder builder = new StringBuilder("MediaMetadata(id=");
      builder.append(this.contentId);
      builder.append(", collectionId=");
      builder.append(this.collectionId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", searchableTitle=");
      builder.append(this.searchableTitle);
      builder.append(", contentUri=");
      builder.append(this.contentUri);
      builder.append(", author=");
      builder.append(this.author);
      builder.append(", year=");
      builder.append(this.year);
      builder.append(", playbackDurationMillis=");
      builder.append(this.playbackDurationMillis);
      builder.append(", playbackPositionMillis=");
      builder.append(this.playbackPositionMillis);
      builder.append(", ratings=");
      builder.append(this.ratings);
      builder.append(", genres=");
      builder.append(this.genres);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", trackNumber=");
      builder.append(this.trackNumber);
      builder.append(", artUri=");
      builder.append(this.artUri);
      builder.append(", artAspectRatio=");
      builder.append(this.artAspectRatio);
      builder.append(", hidden=");
      builder.append(this.hidden);
      builder.append(", watchNext=");
      builder.append(this.watchNext);
      builder.append(", programType=");
      return strings.ToStringHelper.joinValue(builder, this.programType, ')');
   }

   // Each set bit in defaults swaps one argument for a default. 0x8 derives searchableTitle from
   // title through NORMALIZER, 0x800 nulls description, 0x2000 nulls artUri, 0x4000 uses aspect
   // ratio 5 and 0x20000 uses program type 0; other bits are ignored. For example, defaults 0x4008
   // with title "Hello, World!" gives searchableTitle "hello world" and artAspectRatio 5. Author,
   // year, playback, ratings, genres and track stay null, and hidden and watchNext stay false.
   public MediaMetadata(String contentId, String collectionId, String title, String searchableTitle, Uri contentUri, String description, Uri artUri, int artAspectRatio, int programType, int defaults) {
      this(contentId, collectionId, title, (defaults & 8) != 0 ? NORMALIZER.normalize(title) : searchableTitle, contentUri, null, null, null, null, null, null, (defaults & 0x800) != 0 ? null : description, null, (defaults & 0x2000) != 0 ? null : artUri, (defaults & 0x4000) != 0 ? 5 : artAspectRatio, false, false, (defaults & 0x20000) != 0 ? 0 : programType);
   }

   // The five required fields each go through a0_2.i before any field is assigned. Every argument
   // is then stored as given, so the lists stay shared with the caller.
   public MediaMetadata(String contentId, String collectionId, String title, String searchableTitle, Uri contentUri, String author, Integer year, Long playbackDurationMillis, Long playbackPositionMillis, List<String> ratings, List<String> genres, String description, Integer trackNumber, Uri artUri, int artAspectRatio, boolean hidden, boolean watchNext, int programType) {
      a0_2.i(contentId, "id");
      a0_2.i(collectionId, "collectionId");
      a0_2.i(title, "title");
      a0_2.i(searchableTitle, "searchableTitle");
      a0_2.i(contentUri, "contentUri");
      this.contentId = contentId;
      this.collectionId = collectionId;
      this.title = title;
      this.searchableTitle = searchableTitle;
      this.contentUri = contentUri;
      this.author = author;
      this.year = year;
      this.playbackDurationMillis = playbackDurationMillis;
      this.playbackPositionMillis = playbackPositionMillis;
      this.ratings = ratings;
      this.genres = genres;
      this.description = description;
      this.trackNumber = trackNumber;
      this.artUri = artUri;
      this.artAspectRatio = artAspectRatio;
      this.hidden = hidden;
      this.watchNext = watchNext;
      this.programType = programType;
   }

   // Returns a new instance with playbackDurationMillis null and hidden and watchNext false,
   // keeping every other field. The copy still equals the source, because equals skips exactly
   // those three fields. The ratings and genres lists are the same objects as in source.
   public static MediaMetadata copy(MediaMetadata source) {
      String id = source.contentId;
      String collection = source.collectionId;
      String name = source.title;
      String searchable = source.searchableTitle;
      Uri content = source.contentUri;
      String writer = source.author;
      Integer releaseYear = source.year;
      Long position = source.playbackPositionMillis;
      List<String> ratingList = source.ratings;
      List<String> genreList = source.genres;
      String text = source.description;
      Integer track = source.trackNumber;
      Uri art = source.artUri;
      int aspectRatio = source.artAspectRatio;
      int type = source.programType;
      Objects.requireNonNull(source);
      a0_2.i(id, "id");
      a0_2.i(collection, "collectionId");
      a0_2.i(name, "title");
      a0_2.i(searchable, "searchableTitle");
      a0_2.i(content, "contentUri");
      return new MediaMetadata(id, collection, name, searchable, content, writer, releaseYear, (Long)null, position, ratingList, genreList, text, track, art, aspectRatio, false, false, type);
   }

   // 0 marks that the parcel carries no file descriptors.
   public int describeContents() {
      return 0;
   }

   // Writes the fields in the exact order in which createFromParcel reads them, so reordering
   // either side shifts every later read. Each nullable number is written as an int presence flag:
   // 0 for null, or 1 followed by the value. Booleans are written as 0 or 1.
   public void writeToParcel(Parcel out, int flags) {
      a0_2.i(out, "out");
      out.writeString(this.contentId);
      out.writeString(this.collectionId);
      out.writeString(this.title);
      out.writeString(this.searchableTitle);
      out.writeParcelable(this.contentUri, flags);
      out.writeString(this.author);
      Integer integer = this.year;
      int watchNextFlag;
      if (integer == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(integer);
      }

      Long millis = this.playbackDurationMillis;
      if (millis == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeLong(millis);
      }

      millis = this.playbackPositionMillis;
      if (millis == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeLong(millis);
      }

      out.writeStringList(this.ratings);
      out.writeStringList(this.genres);
      out.writeString(this.description);
      integer = this.trackNumber;
      if (integer == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(integer);
      }

      out.writeParcelable(this.artUri, flags);
      out.writeInt(this.artAspectRatio);
      // flags is reused to hold hidden only after its last use, by writeParcelable for artUri.
      // Moving this earlier would change the flags passed for the URI.
      if (this.hidden) {
         flags = 1;
      } else {
         flags = 0;
      }

      out.writeInt(flags);
      if (this.watchNext) {
         watchNextFlag = 1;
      } else {
         watchNextFlag = 0;
      }

      out.writeInt(watchNextFlag);
      out.writeInt(this.programType);
   }

   // Rebuilds instances by reading in writeToParcel's order. Java evaluates constructor arguments
   // left to right, which keeps the reads in sequence.
   public static final class MediaMetadataCreator implements Creator {
      public Object[] newArray(int size) {
         // Parcelable.Creator requires an empty typed array of the requested size.
         return (Object[])(new MediaMetadata[size]);
      }

      public Object createFromParcel(Parcel parcel) {
         a0_2.i(parcel, "parcel");
         // For each nullable number, the presence int is read first and the value only when the
         // flag is nonzero, mirroring the 0 or 1 prefix that writeToParcel wrote.
         MediaMetadata metadata = new MediaMetadata(
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 (Uri)parcel.readParcelable(MediaMetadata.class.getClassLoader()),
                 parcel.readString(),
                 parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                 parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                 parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                 parcel.createStringArrayList(),
                 parcel.createStringArrayList(),
                 parcel.readString(),
                 parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                 (Uri)parcel.readParcelable(MediaMetadata.class.getClassLoader()),
                 parcel.readInt(),
                 parcel.readInt() != 0,
                 parcel.readInt() != 0,
                 parcel.readInt()
         );
         return metadata;
      }
   }

   // Removes every character that is not an ASCII letter, digit or space, then lowercases the
   // rest, so "Café Noir 2!" becomes "caf noir 2". Spaces are kept as they are, so "Tom & Jerry"
   // becomes "tom  jerry" with two spaces.
   public static final class SearchNormalizer {
      public final String normalize(String text) {
         a0_2.i(text, "text");
         Pattern pattern = Pattern.compile("[^A-Za-z0-9 ]");
         a0_2.g(pattern, "compile(pattern)");
         String stripped = pattern.matcher((CharSequence)text).replaceAll("");
         a0_2.g(stripped, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
         // Lowercasing follows the device's default locale, so results can differ between locales.
         Locale locale = Locale.getDefault();
         a0_2.g(locale, "getDefault()");
         String lower = stripped.toLowerCase(locale);
         a0_2.g(lower, "this as java.lang.String).toLowerCase(locale)");
         return lower;
      }
   }
}
