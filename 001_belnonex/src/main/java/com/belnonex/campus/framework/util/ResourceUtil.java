package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.logging.Logger;

import java.net.URL;

/**
 * リソース操作関係のユーティリティクラスです。
 * <p>
 * リソース操作に関する処理を集約しています。
 */
public final class ResourceUtil {
  /** ロガー */
  private static final Logger logger = Logger.getLogger(ResourceUtil.class);

  /**
   * コンストラクタ
   * <ul>
   * <li>外部からインスタンス化不可
   * </ul>
   */
  private ResourceUtil() {};

  /**
   * リソースのURLを取得します。
   * 
   * <pre>
   * リソース名はクラス名と同一とします。
   * 
   * 拡張子はなし.
   * </pre>
   * 
   * @param clazz リソースのクラス
   * @return リソースのURL
   * @throws ResourceNotExistException 指定のリソースが存在しない場合
   * @throws NullPointerException 任意の引数がnull
   */
  public static final URL getURL(Class clazz) throws ResourceNotExistException, NullPointerException {
    // A null extension looks up the bare simple name.
    return getURL(clazz, null);
  }

  /**
   * リソースのURLを取得します。
   * <ul>
   * <li>リソース名はクラスの単純名と同一です。
   * <li>ClassLoaderではなくClassクラスのgetResourceメソッドで取得するため、<br>
   * リソースは指定したクラスと同じパッケージ上から検索されます。
   * </ul>
   * 
   * @param clazz リソースのクラス
   * @param extension 拡張子
   * @return リソースのURL
   * @throws ResourceNotExistException 指定のリソースが存在しない場合
   * @throws NullPointerException 任意の引数がnull
   */
  public static final URL getURL(Class clazz, String extension) throws ResourceNotExistException,
      NullPointerException {

    // A relative name resolves against the class's package. For a nested class the simple name
    // omits the outer class name.
    String resourceName = getPathWithExtension(clazz.getSimpleName(), extension);
    URL url = clazz.getResource(resourceName);
    if (url != null) {
      return url;
    }
    // Logged only at debug level; callers see the exception.
    logger.debug("指定されたリソースが見つかりませんでした[class=%s,extension=%s,resourceName=%s]", clazz.getName(),
        extension, resourceName);
    throw new ResourceNotExistException("FW-C-0001", String.format("class=[%s],extension=[%s]",
        clazz.getName(), extension));
  }

  /**
   * リソースのURLを取得します。
   * 
   * @param path リソースのパス
   * @return リソースのURL
   * @throws ResourceNotExistException 指定されたリソースが存在しない場合
   * @throws NullPointerException 任意の引数がnull
   */
  public static final URL getURL(String path) throws ResourceNotExistException,
      NullPointerException {

    return getURL(path, null);
  }

  /**
   * リソースのURLを取得します。
   * 
   * @param path リソースのパス
   * @param extension 拡張子
   * @return リソースのURL
   * @throws ResourceNotExistException 指定されたリソースが存在しない場合
   * @throws NullPointerException 任意の引数がnull
   */
  public static final URL getURL(String path, String extension) throws ResourceNotExistException,
      NullPointerException {

    // The path is resolved from the classpath root. If the thread has no context class loader,
    // this throws NullPointerException.
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    URL url = loader.getResource(getPathWithExtension(path, extension));
    if (url != null) {
      return url;
    }
    throw new ResourceNotExistException("FW-C-0001", String.format("path=[%s],extension=[%s]", path,
        extension));
  }

  /**
   * パスに拡張子をセパレータを付加した状態で付与します。
   * 
   * <pre>
   * 拡張子がnullの場合、またはパスが既にその拡張子で終わる場合はパスをそのまま返す.
   * </pre>
   * 
   * @param path リソースへのパス
   * @param extension 拡張子
   * @return 拡張子付きのリソースへのパス
   * @throws NullPointerException パスがnull
   */
  private static final String getPathWithExtension(String path, String extension) {

    if (path == null) {
      throw new NullPointerException("path is null.");
    }

    // Only the path is lowercased. "Foo.XML" with extension "xml" is left as is, while "foo.xml"
    // with "XML" becomes "foo.xml.XML". The extension is expected without its leading dot.
    if (extension == null || path.toLowerCase().endsWith("." + extension)) {
      return path;

    } else {
      return path + "." + extension;
    }
  }
}
