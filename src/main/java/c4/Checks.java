package c4;

/** The Kotlin runtime's checks under this package's name: see checks.Checks. */
public class Checks extends checks.Checks {
}
