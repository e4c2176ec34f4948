/*
 * Carries one page of Series items together with a count, id, limit, name and next value, the last
 * four held as strings. The constructor passes every reference field to Checks.checkNotNull before
 * storing it, and equals, hashCode and toString each cover the same six fields.
 */
package app.vod.model;

import checks.Checks;

import com.cyleto.domain.model.vod.series.Series;

import base.BaseResponse;
import hashing.HashCodes;

import java.util.List;

public final class SeriesListResponse extends BaseResponse {

    public final int count;

    public final String id;

    public final String limit;

    public final String name;

    public final String next;

    public final List<Series> content;

    public SeriesListResponse(int count, String id, String limit, String name, String next, List<Series> content) {
        Checks.checkNotNull(id, "id");
        Checks.checkNotNull(limit, "limit");
        Checks.checkNotNull(name, "name");
        Checks.checkNotNull(next, "next");
        Checks.checkNotNull(content, "content");
        this.count = count;
        this.id = id;
        this.limit = limit;
        this.name = name;
        this.next = next;
        this.content = content;
    }

    /**
     * Compares count first, then id, limit, name, next and finally the content list, stopping at
     * the first mismatch; nothing inherited from BaseResponse takes part.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesListResponse)) {
            return false;
        }
        SeriesListResponse seriesListResponse = (SeriesListResponse) obj;
        if (count != seriesListResponse.count) {
            return false;
        }
        if (!Checks.areEqual(id, seriesListResponse.id)) {
            return false;
        }
        if (!Checks.areEqual(limit, seriesListResponse.limit)) {
            return false;
        }
        if (!Checks.areEqual(name, seriesListResponse.name)) {
            return false;
        }
        if (!Checks.areEqual(next, seriesListResponse.next)) {
            return false;
        }
        return Checks.areEqual(content, seriesListResponse.content);
    }

    @Override
    public final int hashCode() {
        // Starts from count * 31 and threads it through HashCodes.combine for id, limit, name and
        // next in turn, then adds content.hashCode() last, so it draws on the same fields as
        // equals.
        return content.hashCode() + HashCodes.combine(next, HashCodes.combine(name, HashCodes.combine(limit, HashCodes.combine(id, count * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SeriesListResponse(count=");
        builder.append(count);
        builder.append(", id=");
        builder.append(id);
        builder.append(", limit=");
        builder.append(limit);
        builder.append(", name=");
        builder.append(name);
        builder.append(", next=");
        builder.append(next);
        builder.append(", content=");
        // The whole content list is appended, so the string grows with every Series in the page.
        builder.append(content);
        builder.append(')');
        return builder.toString();
    }
}
