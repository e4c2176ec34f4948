/*
 * Immutable pair of ints that is equal only when both fields match. toString renders a(b), for
 * example 5(2). hashCode XORs the fields, so (5,2) and (2,5) both hash to 7.
 */
package x9;

public class b_2 {
    public final int a;
    public final int b;

    public b_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(a);
        return builder.append('(').append(b).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof b_2))
            return false;

        b_2 pair = (b_2) other;
        return a == pair.a && b == pair.b;
    }

    @Override
    public final int hashCode() {
        return a ^ b;
    }
}
