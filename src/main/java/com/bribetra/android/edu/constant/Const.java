/*
 * Holds string constants with no logic. ALI_OSS_STS_SERVER begins with a slash and RESOURCE_DOMAIN
 * ends with one, which matters when callers join them to hosts or paths.
 */
package com.bribetra.android.edu.constant;

public class Const {
  public static final String MOB_PUSH_REGISTRATION_ID = "mob_push_registration_id";


  /**
   * 接口服务器域名
   */
    public static final String API_DOMAIN = "https://api.example";

  /**
   * 阿里云OSS服务STS服务接口
   */
  public static final String ALI_OSS_STS_SERVER = "/p/upload/getAliOssUploadAuthParams";

  /**
   * 阿里云地址
   */
  public static final String ALI_OSS_ENDPOINT = "http://oss-cn-hangzhou.aliyuncs.com";

  /**
   * 阿里云OSS资源服务前缀
   */
  public static final String RESOURCE_DOMAIN = "https://resources.example/";
    
}
