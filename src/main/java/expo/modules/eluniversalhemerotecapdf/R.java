package expo.modules.eluniversalhemerotecapdf;

public final class R {
  private R() {}
}
