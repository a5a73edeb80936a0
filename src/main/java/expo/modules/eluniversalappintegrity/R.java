package expo.modules.eluniversalappintegrity;

public final class R {
  private R() {}
}
