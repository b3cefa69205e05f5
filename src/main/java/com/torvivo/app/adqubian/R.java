package com.torvivo.app.adqubian;

public final class R {

  private R() {
  }

  public static final class xml {

    public static int anythink_bk_sigmob_file_path = 0x7f140001;

    private xml() {
    }
  }
}
