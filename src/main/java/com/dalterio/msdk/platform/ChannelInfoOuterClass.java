/*
 * Defines the ChannelInfo protocol buffer message and the code that builds, reads and writes it.
 * The message is immutable and holds one nested BasicInfo message, two int64 fields and twelve
 * UTF-8 string fields. Its mutable Builder assembles values, and a static PARSER reads them from
 * the wire. Bytes come in through the parseFrom overloads, which pass a CodedInputStream to the
 * private parsing constructor by way of PARSER, and go out through writeTo, whose length
 * getSerializedSize caches. Each string field holds either a String or a ByteString and switches
 * to whichever form was last requested. The outer class's static initializer sets the descriptor
 * and field accessor table that reflection and getDescriptor read.
 */
package com.dalterio.msdk.platform;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holder for the schema descriptor and the ChannelInfo message type; the private constructor keeps
 * it from being instantiated, so it is used only through its static members and nested types.
 */
public final class ChannelInfoOuterClass {
  private ChannelInfoOuterClass() {}
  /**
   * The cast makes the call resolve to the ExtensionRegistryLite overload; without it the call
   * would resolve to this same method and recurse until the stack overflows.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * The schema declares no extensions, so there is nothing to add and the registry is left
   * unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by ChannelInfo and its Builder, so code that only reads fields can
   * accept either one without building a message first.
   */
  public interface ChannelInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.dalterio.msdk.platform.ChannelInfo)
      MessageOrBuilder {

    /**
     * <pre>
     *基本信息
     * </pre>
     *
     * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
     */
    boolean hasBasic();
    /**
     * <pre>
     *基本信息
     * </pre>
     *
     * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
     */
    ChannelComm.BasicInfo getBasic();
    /**
     * <pre>
     *基本信息
     * </pre>
     *
     * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
     */
    ChannelComm.BasicInfoOrBuilder getBasicOrBuilder();

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 uid = 2;</code>
     */
    long getUid();

    /**
     * <pre>
     *sdk版本
     * </pre>
     *
     * <code>string sdk_ver = 3;</code>
     */
    String getSdkVer();
    /**
     * <pre>
     *sdk版本
     * </pre>
     *
     * <code>string sdk_ver = 3;</code>
     */
    ByteString
        getSdkVerBytes();

    /**
     * <pre>
     **mac地址
     * </pre>
     *
     * <code>string mac = 4;</code>
     */
    String getMac();
    /**
     * <pre>
     **mac地址
     * </pre>
     *
     * <code>string mac = 4;</code>
     */
    ByteString
        getMacBytes();

    /**
     * <pre>
     *设备号
     * </pre>
     *
     * <code>string imei = 5;</code>
     */
    String getImei();
    /**
     * <pre>
     *设备号
     * </pre>
     *
     * <code>string imei = 5;</code>
     */
    ByteString
        getImeiBytes();

    /**
     * <pre>
     *oaid
     * </pre>
     *
     * <code>string oaid = 6;</code>
     */
    String getOaid();
    /**
     * <pre>
     *oaid
     * </pre>
     *
     * <code>string oaid = 6;</code>
     */
    ByteString
        getOaidBytes();

    /**
     * <pre>
     *android id
     * </pre>
     *
     * <code>string android_id = 7;</code>
     */
    String getAndroidId();
    /**
     * <pre>
     *android id
     * </pre>
     *
     * <code>string android_id = 7;</code>
     */
    ByteString
        getAndroidIdBytes();

    /**
     * <pre>
     *设备品牌
     * </pre>
     *
     * <code>string device_brand = 8;</code>
     */
    String getDeviceBrand();
    /**
     * <pre>
     *设备品牌
     * </pre>
     *
     * <code>string device_brand = 8;</code>
     */
    ByteString
        getDeviceBrandBytes();

    /**
     * <pre>
     *设备系列型号
     * </pre>
     *
     * <code>string device_model = 9;</code>
     */
    String getDeviceModel();
    /**
     * <pre>
     *设备系列型号
     * </pre>
     *
     * <code>string device_model = 9;</code>
     */
    ByteString
        getDeviceModelBytes();

    /**
     * <pre>
     *网络类型
     * </pre>
     *
     * <code>string net = 10;</code>
     */
    String getNet();
    /**
     * <pre>
     *网络类型
     * </pre>
     *
     * <code>string net = 10;</code>
     */
    ByteString
        getNetBytes();

    /**
     * <pre>
     *操作系统
     * </pre>
     *
     * <code>int64 os = 11;</code>
     */
    long getOs();

    /**
     * <pre>
     *操作系统版本
     * </pre>
     *
     * <code>string ver = 12;</code>
     */
    String getVer();
    /**
     * <pre>
     *操作系统版本
     * </pre>
     *
     * <code>string ver = 12;</code>
     */
    ByteString
        getVerBytes();

    /**
     * <pre>
     *转化id
     * </pre>
     *
     * <code>string convert_id = 13;</code>
     */
    String getConvertId();
    /**
     * <pre>
     *转化id
     * </pre>
     *
     * <code>string convert_id = 13;</code>
     */
    ByteString
        getConvertIdBytes();

    /**
     * <pre>
     *行为
     * </pre>
     *
     * <code>string action = 14;</code>
     */
    String getAction();
    /**
     * <pre>
     *行为
     * </pre>
     *
     * <code>string action = 14;</code>
     */
    ByteString
        getActionBytes();

    /**
     * <pre>
     *广告id
     * </pre>
     *
     * <code>string ad_id = 15;</code>
     */
    String getAdId();
    /**
     * <pre>
     *广告id
     * </pre>
     *
     * <code>string ad_id = 15;</code>
     */
    ByteString
        getAdIdBytes();
  }
  /**
   * <pre>
   * 广告投放信息
   * </pre>
   *
   * Protobuf type {@code com.dalterio.msdk.platform.ChannelInfo}
   */
  public  static final class ChannelInfo extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.dalterio.msdk.platform.ChannelInfo)
      ChannelInfoOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ChannelInfo.newBuilder() to construct.
    private ChannelInfo(GeneratedMessageV3.Builder<?> builder) {
      // Called only from Builder.buildPartial, which assigns every field of the new object
      // immediately after this returns; the superclass constructor takes what it needs from the
      // builder.
      super(builder);
    }
    /**
     * Sets every scalar and string to its proto3 default and leaves basic_ null, meaning unset;
     * DEFAULT_INSTANCE uses this directly, and the parsing constructor calls it first so absent
     * fields keep these values.
     */
    private ChannelInfo() {
      uid_ = 0L;
      sdkVer_ = "";
      mac_ = "";
      imei_ = "";
      oaid_ = "";
      androidId_ = "";
      deviceBrand_ = "";
      deviceModel_ = "";
      net_ = "";
      os_ = 0L;
      ver_ = "";
      convertId_ = "";
      action_ = "";
      adId_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // These are the fields the parser did not recognise; keeping them lets writeTo emit them
      // again, so a message that passes through this code keeps data from newer schemas.
      return this.unknownFields;
    }
    /**
     * Reads one message from the stream, tag by tag, until readTag reports the end or a tag that
     * cannot be handled as a field. Each tag is the field number shifted left three bits, OR the
     * wire type, so every case below corresponds to one field of the schema.
     */
    private ChannelInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // The registry is only forwarded to the nested BasicInfo parse, but it is checked up front
      // so a null fails immediately rather than partway through a stream.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Collects any field the switch does not match; it is built into unknownFields in the
      // finally block whether parsing succeeds or fails.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 when the input is exhausted, which is the normal end of a top-level
          // message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is (1 << 3) | 2: field 1, basic, in length-delimited form.
            case 10: {
              // When basic appears more than once, the earlier value is turned back into a builder
              // so the new occurrence can be merged into it rather than replace it. For example,
              // if one occurrence sets some BasicInfo fields and a later one sets others, the
              // result carries both; for a field set in both, the later value wins.
              ChannelComm.BasicInfo.Builder subBuilder = null;
              if (basic_ != null) {
                subBuilder = basic_.toBuilder();
              }
              basic_ = input.readMessage(ChannelComm.BasicInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(basic_);
                basic_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 16 is (2 << 3) | 0: field 2, uid, read as a varint and stored as a signed 64-bit
            // value.
            case 16: {

              uid_ = input.readInt64();
              break;
            }
            // Tag 26 is (3 << 3) | 2: field 3, sdk_ver. readStringRequireUtf8 rejects bytes that
            // are not valid UTF-8, so every string field decoded here holds valid text.
            case 26: {
              String s = input.readStringRequireUtf8();

              // If the same string field appears twice, this plain assignment means the last
              // occurrence wins, unlike basic, which is merged.
              sdkVer_ = s;
              break;
            }
            // Tag 34 is (4 << 3) | 2: field 4, mac, stored as an already-decoded String.
            case 34: {
              String s = input.readStringRequireUtf8();

              mac_ = s;
              break;
            }
            // Tag 42 is (5 << 3) | 2: field 5, imei.
            case 42: {
              String s = input.readStringRequireUtf8();

              imei_ = s;
              break;
            }
            // Tag 50 is (6 << 3) | 2: field 6, oaid.
            case 50: {
              String s = input.readStringRequireUtf8();

              oaid_ = s;
              break;
            }
            // Tag 58 is (7 << 3) | 2: field 7, android_id.
            case 58: {
              String s = input.readStringRequireUtf8();

              androidId_ = s;
              break;
            }
            // Tag 66 is (8 << 3) | 2: field 8, device_brand.
            case 66: {
              String s = input.readStringRequireUtf8();

              deviceBrand_ = s;
              break;
            }
            // Tag 74 is (9 << 3) | 2: field 9, device_model.
            case 74: {
              String s = input.readStringRequireUtf8();

              deviceModel_ = s;
              break;
            }
            // Tag 82 is (10 << 3) | 2: field 10, net.
            case 82: {
              String s = input.readStringRequireUtf8();

              net_ = s;
              break;
            }
            // Tag 88 is (11 << 3) | 0: field 11, os, a varint like uid.
            case 88: {

              os_ = input.readInt64();
              break;
            }
            // Tag 98 is (12 << 3) | 2: field 12, ver.
            case 98: {
              String s = input.readStringRequireUtf8();

              ver_ = s;
              break;
            }
            // Tag 106 is (13 << 3) | 2: field 13, convert_id.
            case 106: {
              String s = input.readStringRequireUtf8();

              convertId_ = s;
              break;
            }
            // Tag 114 is (14 << 3) | 2: field 14, action.
            case 114: {
              String s = input.readStringRequireUtf8();

              action_ = s;
              break;
            }
            // Tag 122 is (15 << 3) | 2: field 15, ad_id, the highest field number in this message.
            case 122: {
              String s = input.readStringRequireUtf8();

              adId_ = s;
              break;
            }
            // Any other tag lands here, including a known field number sent with a different wire
            // type. For example, uid sent length-delimited arrives as tag 18, (2 << 3) | 2, and is
            // kept as an unknown field rather than read into uid_.
            default: {
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                // A false result stops the loop, leaving the rest of the stream unread, and the
                // message keeps what was read so far.
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so a caller such as
        // Builder.mergeFrom can recover the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped in the protocol buffer exception type so callers of the
        // parser see one exception type, again carrying the partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message attached to an exception
        // has a usable unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * The descriptor comes from the outer class's static initializer; the Builder's getDescriptor
     * returns the same object.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ChannelInfoOuterClass.internal_static_com_dalterio_msdk_platform_ChannelInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table is shared by the message and the Builder, and is bound to their classes
      // on first use rather than at class load.
      return ChannelInfoOuterClass.internal_static_com_dalterio_msdk_platform_ChannelInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChannelInfo.class, Builder.class);
    }

    public static final int BASIC_FIELD_NUMBER = 1;
    /**
     * Null means basic was never set; hasBasic relies on this to tell unset apart from set to an
     * empty BasicInfo, which matters for equals and writeTo.
     */
    private ChannelComm.BasicInfo basic_;
    /**
     * <pre>
     *基本信息
     * </pre>
     *
     * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
     */
    @Override
    public boolean hasBasic() {
      return basic_ != null;
    }
    /**
     * <pre>
     *基本信息
     * </pre>
     *
     * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
     */
    @Override
    public ChannelComm.BasicInfo getBasic() {
      // Never returns null: an unset field reads as the BasicInfo default instance, so callers can
      // chain getters without null checks.
      return basic_ == null ? ChannelComm.BasicInfo.getDefaultInstance() : basic_;
    }
    /**
     * <pre>
     *基本信息
     * </pre>
     *
     * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
     */
    @Override
    public ChannelComm.BasicInfoOrBuilder getBasicOrBuilder() {
      // The message is its own read-only view, so this returns the same value as getBasic,
      // including the default instance when unset.
      return getBasic();
    }

    public static final int UID_FIELD_NUMBER = 2;
    /**
     * Zero is both the default and the not-set value; writeTo omits uid when it is 0.
     */
    private long uid_;
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 uid = 2;</code>
     */
    @Override
    public long getUid() {
      return uid_;
    }

    public static final int SDK_VER_FIELD_NUMBER = 3;
    /**
     * Holds a String or a ByteString, whichever form was last produced. The field is volatile so
     * that a form cached by one thread is visible to others; both forms carry the same text, so a
     * race only repeats the conversion.
     */
    private volatile Object sdkVer_;
    /**
     * <pre>
     *sdk版本
     * </pre>
     *
     * <code>string sdk_ver = 3;</code>
     */
    @Override
    public String getSdkVer() {
      // Reading into a local first means the type check and the cast look at the same object even
      // if another thread swaps the field in between.
      Object ref = sdkVer_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        // Decodes once and caches the String, so later reads skip the decode; when the value came
        // from parsing, it is already a String and this branch is not taken.
        String s = bs.toStringUtf8();
        sdkVer_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *sdk版本
     * </pre>
     *
     * <code>string sdk_ver = 3;</code>
     */
    @Override
    public ByteString
        getSdkVerBytes() {
      // Used by writeTo and getSerializedSize for every string field, so encoding once here and
      // caching the ByteString means serialising does not re-encode the text.
      Object ref = sdkVer_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        sdkVer_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MAC_FIELD_NUMBER = 4;
    private volatile Object mac_;
    /**
     * <pre>
     **mac地址
     * </pre>
     *
     * <code>string mac = 4;</code>
     */
    @Override
    public String getMac() {
      // Same String/ByteString swap as sdk_ver, applied to mac_; after the first call the String
      // branch returns without any conversion.
      Object ref = mac_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        mac_ = s;
        return s;
      }
    }
    /**
     * <pre>
     **mac地址
     * </pre>
     *
     * <code>string mac = 4;</code>
     */
    @Override
    public ByteString
        getMacBytes() {
      // Caches the UTF-8 bytes of mac_, so the emptiness test in writeTo and the write itself
      // share one encoding.
      Object ref = mac_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        mac_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int IMEI_FIELD_NUMBER = 5;
    private volatile Object imei_;
    /**
     * <pre>
     *设备号
     * </pre>
     *
     * <code>string imei = 5;</code>
     */
    @Override
    public String getImei() {
      // Returns imei_ as text, decoding and caching it first if the field currently holds bytes,
      // as it can after Builder.setImeiBytes.
      Object ref = imei_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        imei_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *设备号
     * </pre>
     *
     * <code>string imei = 5;</code>
     */
    @Override
    public ByteString
        getImeiBytes() {
      // The bytes form of imei_ is kept in the field afterwards, so a later getImei decodes it
      // again; the two getters can swap the form back and forth without changing the content.
      Object ref = imei_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        imei_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int OAID_FIELD_NUMBER = 6;
    private volatile Object oaid_;
    /**
     * <pre>
     *oaid
     * </pre>
     *
     * <code>string oaid = 6;</code>
     */
    @Override
    public String getOaid() {
      // Reads oaid_ as text, caching the decoded String in place of the ByteString.
      Object ref = oaid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        oaid_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *oaid
     * </pre>
     *
     * <code>string oaid = 6;</code>
     */
    @Override
    public ByteString
        getOaidBytes() {
      // Produces and caches the UTF-8 encoding of oaid_; an empty value yields an empty
      // ByteString, which writeTo takes to mean unset.
      Object ref = oaid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        oaid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ANDROID_ID_FIELD_NUMBER = 7;
    private volatile Object androidId_;
    /**
     * <pre>
     *android id
     * </pre>
     *
     * <code>string android_id = 7;</code>
     */
    @Override
    public String getAndroidId() {
      // Text view of android_id; the cache write replaces the ByteString so later calls return the
      // String directly.
      Object ref = androidId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        androidId_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *android id
     * </pre>
     *
     * <code>string android_id = 7;</code>
     */
    @Override
    public ByteString
        getAndroidIdBytes() {
      // Bytes view of android_id, cached for serialisation.
      Object ref = androidId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        androidId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DEVICE_BRAND_FIELD_NUMBER = 8;
    private volatile Object deviceBrand_;
    /**
     * <pre>
     *设备品牌
     * </pre>
     *
     * <code>string device_brand = 8;</code>
     */
    @Override
    public String getDeviceBrand() {
      // Text view of device_brand, decoded at most once per form swap.
      Object ref = deviceBrand_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        deviceBrand_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *设备品牌
     * </pre>
     *
     * <code>string device_brand = 8;</code>
     */
    @Override
    public ByteString
        getDeviceBrandBytes() {
      // Bytes view of device_brand; writeTo uses it to skip the field when the string is empty.
      Object ref = deviceBrand_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        deviceBrand_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DEVICE_MODEL_FIELD_NUMBER = 9;
    private volatile Object deviceModel_;
    /**
     * <pre>
     *设备系列型号
     * </pre>
     *
     * <code>string device_model = 9;</code>
     */
    @Override
    public String getDeviceModel() {
      // Text view of device_model, cached in place.
      Object ref = deviceModel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        deviceModel_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *设备系列型号
     * </pre>
     *
     * <code>string device_model = 9;</code>
     */
    @Override
    public ByteString
        getDeviceModelBytes() {
      // Bytes view of device_model, cached in place.
      Object ref = deviceModel_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        deviceModel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int NET_FIELD_NUMBER = 10;
    private volatile Object net_;
    /**
     * <pre>
     *网络类型
     * </pre>
     *
     * <code>string net = 10;</code>
     */
    @Override
    public String getNet() {
      // Text view of net, cached in place like the other string fields.
      Object ref = net_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        net_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *网络类型
     * </pre>
     *
     * <code>string net = 10;</code>
     */
    @Override
    public ByteString
        getNetBytes() {
      // Bytes view of net; an empty result causes field 10 to be left out of the output.
      Object ref = net_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        net_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int OS_FIELD_NUMBER = 11;
    /**
     * Like uid_, zero doubles as the default and not-set value.
     */
    private long os_;
    /**
     * <pre>
     *操作系统
     * </pre>
     *
     * <code>int64 os = 11;</code>
     */
    @Override
    public long getOs() {
      return os_;
    }

    public static final int VER_FIELD_NUMBER = 12;
    private volatile Object ver_;
    /**
     * <pre>
     *操作系统版本
     * </pre>
     *
     * <code>string ver = 12;</code>
     */
    @Override
    public String getVer() {
      // Text view of ver, decoded from bytes only when the field holds a ByteString.
      Object ref = ver_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        ver_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *操作系统版本
     * </pre>
     *
     * <code>string ver = 12;</code>
     */
    @Override
    public ByteString
        getVerBytes() {
      // Bytes view of ver, cached for writeTo and getSerializedSize.
      Object ref = ver_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ver_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CONVERT_ID_FIELD_NUMBER = 13;
    private volatile Object convertId_;
    /**
     * <pre>
     *转化id
     * </pre>
     *
     * <code>string convert_id = 13;</code>
     */
    @Override
    public String getConvertId() {
      // Text view of convert_id, cached in place.
      Object ref = convertId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        convertId_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *转化id
     * </pre>
     *
     * <code>string convert_id = 13;</code>
     */
    @Override
    public ByteString
        getConvertIdBytes() {
      // Bytes view of convert_id, cached in place.
      Object ref = convertId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        convertId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ACTION_FIELD_NUMBER = 14;
    private volatile Object action_;
    /**
     * <pre>
     *行为
     * </pre>
     *
     * <code>string action = 14;</code>
     */
    @Override
    public String getAction() {
      // Text view of action, cached in place.
      Object ref = action_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        action_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *行为
     * </pre>
     *
     * <code>string action = 14;</code>
     */
    @Override
    public ByteString
        getActionBytes() {
      // Bytes view of action; an empty string leaves field 14 out of the output.
      Object ref = action_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        action_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int AD_ID_FIELD_NUMBER = 15;
    private volatile Object adId_;
    /**
     * <pre>
     *广告id
     * </pre>
     *
     * <code>string ad_id = 15;</code>
     */
    @Override
    public String getAdId() {
      // Text view of ad_id, cached in place.
      Object ref = adId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        adId_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *广告id
     * </pre>
     *
     * <code>string ad_id = 15;</code>
     */
    @Override
    public ByteString
        getAdIdBytes() {
      // Bytes view of ad_id, the last string field written by writeTo.
      Object ref = adId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        adId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Three-state cache: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The schema has no required fields, so once computed the answer is always true; the 0
      // branch above is never reached for this type.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending field-number order and skips each one that holds its proto3
     * default, so an all-default message writes only its unknown fields. For example, uid 7
     * becomes tag byte 16 followed by varint byte 7, two bytes, while uid 0 writes nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // basic is written whenever it is set, even to an empty BasicInfo, because its presence is
      // tracked by null rather than by content.
      if (basic_ != null) {
        output.writeMessage(1, getBasic());
      }
      if (uid_ != 0L) {
        output.writeInt64(2, uid_);
      }
      // Calling the bytes getter both tests for emptiness and caches the ByteString in sdkVer_, so
      // writeString is handed the already-encoded bytes.
      if (!getSdkVerBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, sdkVer_);
      }
      if (!getMacBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, mac_);
      }
      if (!getImeiBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, imei_);
      }
      if (!getOaidBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, oaid_);
      }
      if (!getAndroidIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, androidId_);
      }
      if (!getDeviceBrandBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 8, deviceBrand_);
      }
      if (!getDeviceModelBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, deviceModel_);
      }
      if (!getNetBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, net_);
      }
      if (os_ != 0L) {
        output.writeInt64(11, os_);
      }
      if (!getVerBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 12, ver_);
      }
      if (!getConvertIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 13, convertId_);
      }
      if (!getActionBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 14, action_);
      }
      if (!getAdIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 15, adId_);
      }
      // Unknown fields go last so that fields read but not recognised are written back out after
      // the known ones.
      unknownFields.writeTo(output);
    }

    /**
     * memoizedSize is -1 until first computed. The conditions below must match writeTo field for
     * field; if they differ, any length prefix written from this size will not match the bytes
     * actually written. For example, a message with only uid 7 set has size computeInt64Size(2, 7)
     * = 2: one tag byte and one varint byte.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (basic_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getBasic());
      }
      if (uid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, uid_);
      }
      if (!getSdkVerBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, sdkVer_);
      }
      if (!getMacBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, mac_);
      }
      if (!getImeiBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, imei_);
      }
      if (!getOaidBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, oaid_);
      }
      if (!getAndroidIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, androidId_);
      }
      if (!getDeviceBrandBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(8, deviceBrand_);
      }
      if (!getDeviceModelBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, deviceModel_);
      }
      if (!getNetBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(10, net_);
      }
      if (os_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(11, os_);
      }
      if (!getVerBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(12, ver_);
      }
      if (!getConvertIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(13, convertId_);
      }
      if (!getActionBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(14, action_);
      }
      if (!getAdIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(15, adId_);
      }
      size += unknownFields.getSerializedSize();
      // Caching is valid because a built message's fields do not change afterwards; the only
      // writes, the String/ByteString swaps, keep the same content and therefore the same size.
      memoizedSize = size;
      return size;
    }

    /**
     * Compares by content through the String getters, so a field held as a String equals the same
     * text held as a ByteString. Objects that are not ChannelInfo fall through to the superclass
     * comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ChannelInfo)) {
        return super.equals(obj);
      }
      ChannelInfo other = (ChannelInfo) obj;

      // Presence of basic is compared first, so an unset basic is not equal to one set to an empty
      // BasicInfo, even though getBasic returns equal values for both.
      if (hasBasic() != other.hasBasic()) return false;
      if (hasBasic()) {
        if (!getBasic()
            .equals(other.getBasic())) return false;
      }
      // The int64 fields compare with != on primitives; every string field compares with
      // String.equals.
      if (getUid()
          != other.getUid()) return false;
      if (!getSdkVer()
          .equals(other.getSdkVer())) return false;
      if (!getMac()
          .equals(other.getMac())) return false;
      if (!getImei()
          .equals(other.getImei())) return false;
      if (!getOaid()
          .equals(other.getOaid())) return false;
      if (!getAndroidId()
          .equals(other.getAndroidId())) return false;
      if (!getDeviceBrand()
          .equals(other.getDeviceBrand())) return false;
      if (!getDeviceModel()
          .equals(other.getDeviceModel())) return false;
      if (!getNet()
          .equals(other.getNet())) return false;
      if (getOs()
          != other.getOs()) return false;
      if (!getVer()
          .equals(other.getVer())) return false;
      if (!getConvertId()
          .equals(other.getConvertId())) return false;
      if (!getAction()
          .equals(other.getAction())) return false;
      if (!getAdId()
          .equals(other.getAdId())) return false;
      // Unknown fields count toward equality, so two messages with the same known fields but
      // different unrecognised data are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero means not yet computed; a hash that happens to come out as 0 is therefore recomputed
      // on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41 and mixes in the descriptor hash, then each field's number times 37 and its
      // value times 53. basic contributes only when present, which keeps this consistent with
      // equals. For example, after the descriptor step, hash is 19 * 41 plus the descriptor's
      // hash.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasBasic()) {
        hash = (37 * hash) + BASIC_FIELD_NUMBER;
        hash = (53 * hash) + getBasic().hashCode();
      }
      hash = (37 * hash) + UID_FIELD_NUMBER;
      // Internal.hashLong folds the 64-bit uid into an int so both its halves affect the result.
      hash = (53 * hash) + Internal.hashLong(
          getUid());
      hash = (37 * hash) + SDK_VER_FIELD_NUMBER;
      hash = (53 * hash) + getSdkVer().hashCode();
      hash = (37 * hash) + MAC_FIELD_NUMBER;
      hash = (53 * hash) + getMac().hashCode();
      hash = (37 * hash) + IMEI_FIELD_NUMBER;
      hash = (53 * hash) + getImei().hashCode();
      hash = (37 * hash) + OAID_FIELD_NUMBER;
      hash = (53 * hash) + getOaid().hashCode();
      hash = (37 * hash) + ANDROID_ID_FIELD_NUMBER;
      hash = (53 * hash) + getAndroidId().hashCode();
      hash = (37 * hash) + DEVICE_BRAND_FIELD_NUMBER;
      hash = (53 * hash) + getDeviceBrand().hashCode();
      hash = (37 * hash) + DEVICE_MODEL_FIELD_NUMBER;
      hash = (53 * hash) + getDeviceModel().hashCode();
      hash = (37 * hash) + NET_FIELD_NUMBER;
      hash = (53 * hash) + getNet().hashCode();
      hash = (37 * hash) + OS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getOs());
      hash = (37 * hash) + VER_FIELD_NUMBER;
      hash = (53 * hash) + getVer().hashCode();
      hash = (37 * hash) + CONVERT_ID_FIELD_NUMBER;
      hash = (53 * hash) + getConvertId().hashCode();
      hash = (37 * hash) + ACTION_FIELD_NUMBER;
      hash = (53 * hash) + getAction().hashCode();
      hash = (37 * hash) + AD_ID_FIELD_NUMBER;
      hash = (53 * hash) + getAdId().hashCode();
      // Unknown fields are mixed in last with multiplier 29, matching their role in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parsing from a ByteBuffer; like every parseFrom overload, it goes through the single PARSER,
     * so all input paths reach the same parsing constructor.
     */
    public static ChannelInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ChannelInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses a ByteString; malformed bytes or invalid UTF-8 in a string field raise
     * InvalidProtocolBufferException.
     */
    public static ChannelInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ChannelInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses a byte array that holds exactly one message with no length prefix.
     */
    public static ChannelInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ChannelInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants go through parseWithIOException so an I/O failure reaches the caller as the
     * original IOException rather than wrapped.
     */
    public static ChannelInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ChannelInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static ChannelInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static ChannelInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * For a caller that already has a CodedInputStream, for example one positioned inside a larger
     * stream.
     */
    public static ChannelInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ChannelInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // A builder from the default instance starts with every field at its default and no merge
      // work.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChannelInfo prototype) {
      // Fields of the prototype that hold defaults are skipped by mergeFrom, which leaves the same
      // defaults in place, so the builder ends up equal to the prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance gets a fresh Builder directly because merging it would change
      // nothing; every other message has its non-default fields copied in.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is notified when this builder changes, which is how a ChannelInfo builder
      // nested inside another message's builder marks that parent as modified.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * 广告投放信息
     * </pre>
     *
     * Protobuf type {@code com.dalterio.msdk.platform.ChannelInfo}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.dalterio.msdk.platform.ChannelInfo)
        ChannelInfoOrBuilder {
      /**
       * Builder-side access to the same message descriptor the message type returns.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ChannelInfoOuterClass.internal_static_com_dalterio_msdk_platform_ChannelInfo_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ChannelInfoOuterClass.internal_static_com_dalterio_msdk_platform_ChannelInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ChannelInfo.class, Builder.class);
      }

      // Construct using com.dalterio.msdk.platform.ChannelInfoOuterClass.ChannelInfo.newBuilder()
      private Builder() {
        // The body of maybeForceBuilderInitialization is empty, so construction only sets up the
        // superclass state.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Links this builder to a parent so edits here propagate change notices upward.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets every field to the value the message's default constructor gives it; dropping
        // basicBuilder_ also ends nested mode, so a later getBasicBuilder starts from the
        // BasicInfo default.
        super.clear();
        if (basicBuilder_ == null) {
          basic_ = null;
        } else {
          basic_ = null;
          basicBuilder_ = null;
        }
        uid_ = 0L;

        sdkVer_ = "";

        mac_ = "";

        imei_ = "";

        oaid_ = "";

        androidId_ = "";

        deviceBrand_ = "";

        deviceModel_ = "";

        net_ = "";

        os_ = 0L;

        ver_ = "";

        convertId_ = "";

        action_ = "";

        adId_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ChannelInfoOuterClass.internal_static_com_dalterio_msdk_platform_ChannelInfo_descriptor;
      }

      @Override
      public ChannelInfo getDefaultInstanceForType() {
        return ChannelInfo.getDefaultInstance();
      }

      @Override
      public ChannelInfo build() {
        // buildPartial does the work; the check cannot fail here because ChannelInfo.isInitialized
        // always returns true.
        ChannelInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ChannelInfo buildPartial() {
        // The message is created first and then filled field by field; the raw String or
        // ByteString objects are shared, not copied, which is possible because both types are
        // immutable.
        ChannelInfo result = new ChannelInfo(this);
        if (basicBuilder_ == null) {
          // Exactly one of basic_ and basicBuilder_ carries the value at a time; in nested mode
          // the sub-builder is built into a message here.
          result.basic_ = basic_;
        } else {
          result.basic_ = basicBuilder_.build();
        }
        result.uid_ = uid_;
        result.sdkVer_ = sdkVer_;
        result.mac_ = mac_;
        result.imei_ = imei_;
        result.oaid_ = oaid_;
        result.androidId_ = androidId_;
        result.deviceBrand_ = deviceBrand_;
        result.deviceModel_ = deviceModel_;
        result.net_ = net_;
        result.os_ = os_;
        result.ver_ = ver_;
        result.convertId_ = convertId_;
        result.action_ = action_;
        result.adId_ = adId_;
        // Tells the superclass a message has been built from this builder.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // Each of these overrides only narrows the return type to Builder, so reflection-style
        // calls can still be chained.
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // A ChannelInfo goes through the typed merge below; any other message type falls back to
        // the reflection-based merge in the superclass.
        if (other instanceof ChannelInfo) {
          return mergeFrom((ChannelInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Follows proto3 merge rules: a non-zero number or non-empty string in other overwrites the
       * value here, while zero and empty leave it alone, and basic merges recursively. For
       * example, merging uid 0 into a builder holding uid 5 keeps 5, while merging uid 9 sets 9.
       */
      public Builder mergeFrom(ChannelInfo other) {
        // The default instance has only default values, so merging it is a no-op; the identity
        // check skips all the per-field tests.
        if (other == ChannelInfo.getDefaultInstance()) return this;
        if (other.hasBasic()) {
          // Merges rather than replaces, so fields of the existing BasicInfo not set in the
          // incoming one survive.
          mergeBasic(other.getBasic());
        }
        if (other.getUid() != 0L) {
          setUid(other.getUid());
        }
        if (!other.getSdkVer().isEmpty()) {
          // Copies the raw field object, String or ByteString, without conversion; the getSdkVer
          // call above may already have turned it into a String.
          sdkVer_ = other.sdkVer_;
          onChanged();
        }
        if (!other.getMac().isEmpty()) {
          mac_ = other.mac_;
          onChanged();
        }
        if (!other.getImei().isEmpty()) {
          imei_ = other.imei_;
          onChanged();
        }
        if (!other.getOaid().isEmpty()) {
          oaid_ = other.oaid_;
          onChanged();
        }
        if (!other.getAndroidId().isEmpty()) {
          androidId_ = other.androidId_;
          onChanged();
        }
        if (!other.getDeviceBrand().isEmpty()) {
          deviceBrand_ = other.deviceBrand_;
          onChanged();
        }
        if (!other.getDeviceModel().isEmpty()) {
          deviceModel_ = other.deviceModel_;
          onChanged();
        }
        if (!other.getNet().isEmpty()) {
          net_ = other.net_;
          onChanged();
        }
        if (other.getOs() != 0L) {
          setOs(other.getOs());
        }
        if (!other.getVer().isEmpty()) {
          ver_ = other.ver_;
          onChanged();
        }
        if (!other.getConvertId().isEmpty()) {
          convertId_ = other.convertId_;
          onChanged();
        }
        if (!other.getAction().isEmpty()) {
          action_ = other.action_;
          onChanged();
        }
        if (!other.getAdId().isEmpty()) {
          adId_ = other.adId_;
          onChanged();
        }
        // Unknown fields from other are added to this builder's, so unrecognised data survives a
        // merge.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields, so a builder is always ready to build.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses into a separate message first and merges it afterwards, so the builder's existing
        // values combine with the parsed ones under the rules of mergeFrom(ChannelInfo).
        ChannelInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse failure the fields read so far are recovered from the exception;
          // unwrapIOException rethrows the underlying IOException when the failure was an I/O
          // error.
          parsedMessage = (ChannelInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // Runs on success and failure, so even a failed parse leaves the partly read fields
          // merged into this builder before the exception propagates.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Plain mode keeps the value in basic_; nested mode, entered through getBasicFieldBuilder,
       * keeps it in basicBuilder_ and sets basic_ to null, so only one of them is live at a time.
       */
      private ChannelComm.BasicInfo basic_;
      private SingleFieldBuilderV3<
          ChannelComm.BasicInfo, ChannelComm.BasicInfo.Builder, ChannelComm.BasicInfoOrBuilder> basicBuilder_;
      /**
       * <pre>
       *基本信息
       * </pre>
       *
       * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
       */
      public boolean hasBasic() {
        // Once a nested builder exists the field counts as present. For example, calling
        // getBasicBuilder on a fresh builder and building yields a message whose hasBasic is true
        // with an empty BasicInfo.
        return basicBuilder_ != null || basic_ != null;
      }
      /**
       * <pre>
       *基本信息
       * </pre>
       *
       * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
       */
      public ChannelComm.BasicInfo getBasic() {
        if (basicBuilder_ == null) {
          // Reads whichever holder is live, returning the default instance rather than null when
          // nothing is set.
          return basic_ == null ? ChannelComm.BasicInfo.getDefaultInstance() : basic_;
        } else {
          return basicBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       *基本信息
       * </pre>
       *
       * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
       */
      public Builder setBasic(ChannelComm.BasicInfo value) {
        if (basicBuilder_ == null) {
          // Null is rejected in plain mode so that basic_ being null keeps meaning unset.
          if (value == null) {
            throw new NullPointerException();
          }
          basic_ = value;
          onChanged();
        } else {
          basicBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <pre>
       *基本信息
       * </pre>
       *
       * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
       */
      public Builder setBasic(
          ChannelComm.BasicInfo.Builder builderForValue) {
        if (basicBuilder_ == null) {
          // The builder is built immediately, so later changes to builderForValue do not reach
          // this field.
          basic_ = builderForValue.build();
          onChanged();
        } else {
          basicBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <pre>
       *基本信息
       * </pre>
       *
       * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
       */
      public Builder mergeBasic(ChannelComm.BasicInfo value) {
        if (basicBuilder_ == null) {
          // With an existing value, the incoming one is merged into a copy of it; with none, the
          // incoming message is stored as is.
          if (basic_ != null) {
            basic_ =
              ChannelComm.BasicInfo.newBuilder(basic_).mergeFrom(value).buildPartial();
          } else {
            basic_ = value;
          }
          onChanged();
        } else {
          basicBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <pre>
       *基本信息
       * </pre>
       *
       * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
       */
      public Builder clearBasic() {
        if (basicBuilder_ == null) {
          // Setting basic_ to null makes hasBasic false; in nested mode the sub-builder is dropped
          // as well, which ends nested mode.
          basic_ = null;
          onChanged();
        } else {
          basic_ = null;
          basicBuilder_ = null;
        }

        return this;
      }
      /**
       * <pre>
       *基本信息
       * </pre>
       *
       * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
       */
      public ChannelComm.BasicInfo.Builder getBasicBuilder() {

        // Marks the builder changed before handing out the sub-builder, since the caller is
        // expected to edit it.
        onChanged();
        return getBasicFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       *基本信息
       * </pre>
       *
       * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
       */
      public ChannelComm.BasicInfoOrBuilder getBasicOrBuilder() {
        if (basicBuilder_ != null) {
          // In nested mode this is the live sub-builder's view, so it reflects edits made after
          // the call.
          return basicBuilder_.getMessageOrBuilder();
        } else {
          return basic_ == null ?
              ChannelComm.BasicInfo.getDefaultInstance() : basic_;
        }
      }
      /**
       * <pre>
       *基本信息
       * </pre>
       *
       * <code>.com.dalterio.msdk.platform.BasicInfo basic = 1;</code>
       */
      private SingleFieldBuilderV3<
          ChannelComm.BasicInfo, ChannelComm.BasicInfo.Builder, ChannelComm.BasicInfoOrBuilder>
          getBasicFieldBuilder() {
        // Enters nested mode on first call: the sub-builder starts from the current value, or the
        // default instance if unset, and basic_ is set to null so the value has one owner.
        if (basicBuilder_ == null) {
          basicBuilder_ = new SingleFieldBuilderV3<
              ChannelComm.BasicInfo, ChannelComm.BasicInfo.Builder, ChannelComm.BasicInfoOrBuilder>(
                  getBasic(),
                  getParentForChildren(),
                  isClean());
          basic_ = null;
        }
        return basicBuilder_;
      }

      /**
       * Builder copy of uid; zero means unset here as in the message.
       */
      private long uid_ ;
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>int64 uid = 2;</code>
       */
      @Override
      public long getUid() {
        return uid_;
      }
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>int64 uid = 2;</code>
       */
      public Builder setUid(long value) {

        // Accepts any long; storing 0 is indistinguishable from clearing, since writeTo skips it.
        uid_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *用户id
       * </pre>
       *
       * <code>int64 uid = 2;</code>
       */
      public Builder clearUid() {

        uid_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts as the empty string, the proto3 default; it may later hold a ByteString after
       * setSdkVerBytes or getSdkVerBytes.
       */
      private Object sdkVer_ = "";
      /**
       * <pre>
       *sdk版本
       * </pre>
       *
       * <code>string sdk_ver = 3;</code>
       */
      public String getSdkVer() {
        // Decodes and caches text when the field holds bytes; the branches are in the reverse
        // order of the message's getter but do the same thing.
        Object ref = sdkVer_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          sdkVer_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *sdk版本
       * </pre>
       *
       * <code>string sdk_ver = 3;</code>
       */
      public ByteString
          getSdkVerBytes() {
        // Encodes and caches bytes on the builder, in the same way as the message's getter.
        Object ref = sdkVer_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          sdkVer_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *sdk版本
       * </pre>
       *
       * <code>string sdk_ver = 3;</code>
       */
      public Builder setSdkVer(
          String value) {
        // Null is rejected; the way to reset the field is clearSdkVer, which stores the empty
        // string.
        if (value == null) {
    throw new NullPointerException();
  }

        sdkVer_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *sdk版本
       * </pre>
       *
       * <code>string sdk_ver = 3;</code>
       */
      public Builder clearSdkVer() {

        // Reads the default from the default instance, which is always the empty string for this
        // field.
        sdkVer_ = getDefaultInstance().getSdkVer();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *sdk版本
       * </pre>
       *
       * <code>string sdk_ver = 3;</code>
       */
      public Builder setSdkVerBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes must be valid UTF-8 because the field is a proto3 string; invalid input is rejected here
  // rather than failing later when read as text.
  checkByteStringIsUtf8(value);

        sdkVer_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of mac, starting empty.
       */
      private Object mac_ = "";
      /**
       * <pre>
       **mac地址
       * </pre>
       *
       * <code>string mac = 4;</code>
       */
      public String getMac() {
        Object ref = mac_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          mac_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       **mac地址
       * </pre>
       *
       * <code>string mac = 4;</code>
       */
      public ByteString
          getMacBytes() {
        Object ref = mac_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          mac_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       **mac地址
       * </pre>
       *
       * <code>string mac = 4;</code>
       */
      public Builder setMac(
          String value) {
        // Null is rejected; an empty string is allowed and leaves field 4 out of the output.
        if (value == null) {
    throw new NullPointerException();
  }

        mac_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       **mac地址
       * </pre>
       *
       * <code>string mac = 4;</code>
       */
      public Builder clearMac() {

        // Restores the empty default taken from the default instance.
        mac_ = getDefaultInstance().getMac();
        onChanged();
        return this;
      }
      /**
       * <pre>
       **mac地址
       * </pre>
       *
       * <code>string mac = 4;</code>
       */
      public Builder setMacBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 is checked before storing, so bytes that getMac would later decode are always valid.
  checkByteStringIsUtf8(value);

        mac_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of imei, starting empty.
       */
      private Object imei_ = "";
      /**
       * <pre>
       *设备号
       * </pre>
       *
       * <code>string imei = 5;</code>
       */
      public String getImei() {
        Object ref = imei_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          imei_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *设备号
       * </pre>
       *
       * <code>string imei = 5;</code>
       */
      public ByteString
          getImeiBytes() {
        Object ref = imei_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          imei_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *设备号
       * </pre>
       *
       * <code>string imei = 5;</code>
       */
      public Builder setImei(
          String value) {
        // Null is rejected; any other String, including the empty one, is stored as is.
        if (value == null) {
    throw new NullPointerException();
  }

        imei_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *设备号
       * </pre>
       *
       * <code>string imei = 5;</code>
       */
      public Builder clearImei() {

        // Restores the empty default.
        imei_ = getDefaultInstance().getImei();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *设备号
       * </pre>
       *
       * <code>string imei = 5;</code>
       */
      public Builder setImeiBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before they can reach the built message.
  checkByteStringIsUtf8(value);

        imei_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of oaid, starting empty.
       */
      private Object oaid_ = "";
      /**
       * <pre>
       *oaid
       * </pre>
       *
       * <code>string oaid = 6;</code>
       */
      public String getOaid() {
        Object ref = oaid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          oaid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *oaid
       * </pre>
       *
       * <code>string oaid = 6;</code>
       */
      public ByteString
          getOaidBytes() {
        Object ref = oaid_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          oaid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *oaid
       * </pre>
       *
       * <code>string oaid = 6;</code>
       */
      public Builder setOaid(
          String value) {
        // Null is rejected; use clearOaid to reset.
        if (value == null) {
    throw new NullPointerException();
  }

        oaid_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *oaid
       * </pre>
       *
       * <code>string oaid = 6;</code>
       */
      public Builder clearOaid() {

        // Restores the empty default.
        oaid_ = getDefaultInstance().getOaid();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *oaid
       * </pre>
       *
       * <code>string oaid = 6;</code>
       */
      public Builder setOaidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 is checked so the stored bytes can always be decoded by getOaid.
  checkByteStringIsUtf8(value);

        oaid_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of android_id, starting empty.
       */
      private Object androidId_ = "";
      /**
       * <pre>
       *android id
       * </pre>
       *
       * <code>string android_id = 7;</code>
       */
      public String getAndroidId() {
        Object ref = androidId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          androidId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *android id
       * </pre>
       *
       * <code>string android_id = 7;</code>
       */
      public ByteString
          getAndroidIdBytes() {
        Object ref = androidId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          androidId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *android id
       * </pre>
       *
       * <code>string android_id = 7;</code>
       */
      public Builder setAndroidId(
          String value) {
        // Null is rejected.
        if (value == null) {
    throw new NullPointerException();
  }

        androidId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *android id
       * </pre>
       *
       * <code>string android_id = 7;</code>
       */
      public Builder clearAndroidId() {

        // Restores the empty default.
        androidId_ = getDefaultInstance().getAndroidId();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *android id
       * </pre>
       *
       * <code>string android_id = 7;</code>
       */
      public Builder setAndroidIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before storing.
  checkByteStringIsUtf8(value);

        androidId_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of device_brand, starting empty.
       */
      private Object deviceBrand_ = "";
      /**
       * <pre>
       *设备品牌
       * </pre>
       *
       * <code>string device_brand = 8;</code>
       */
      public String getDeviceBrand() {
        Object ref = deviceBrand_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          deviceBrand_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *设备品牌
       * </pre>
       *
       * <code>string device_brand = 8;</code>
       */
      public ByteString
          getDeviceBrandBytes() {
        Object ref = deviceBrand_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          deviceBrand_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *设备品牌
       * </pre>
       *
       * <code>string device_brand = 8;</code>
       */
      public Builder setDeviceBrand(
          String value) {
        // Null is rejected.
        if (value == null) {
    throw new NullPointerException();
  }

        deviceBrand_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *设备品牌
       * </pre>
       *
       * <code>string device_brand = 8;</code>
       */
      public Builder clearDeviceBrand() {

        // Restores the empty default.
        deviceBrand_ = getDefaultInstance().getDeviceBrand();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *设备品牌
       * </pre>
       *
       * <code>string device_brand = 8;</code>
       */
      public Builder setDeviceBrandBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before storing.
  checkByteStringIsUtf8(value);

        deviceBrand_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of device_model, starting empty.
       */
      private Object deviceModel_ = "";
      /**
       * <pre>
       *设备系列型号
       * </pre>
       *
       * <code>string device_model = 9;</code>
       */
      public String getDeviceModel() {
        Object ref = deviceModel_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          deviceModel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *设备系列型号
       * </pre>
       *
       * <code>string device_model = 9;</code>
       */
      public ByteString
          getDeviceModelBytes() {
        Object ref = deviceModel_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          deviceModel_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *设备系列型号
       * </pre>
       *
       * <code>string device_model = 9;</code>
       */
      public Builder setDeviceModel(
          String value) {
        // Null is rejected.
        if (value == null) {
    throw new NullPointerException();
  }

        deviceModel_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *设备系列型号
       * </pre>
       *
       * <code>string device_model = 9;</code>
       */
      public Builder clearDeviceModel() {

        // Restores the empty default.
        deviceModel_ = getDefaultInstance().getDeviceModel();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *设备系列型号
       * </pre>
       *
       * <code>string device_model = 9;</code>
       */
      public Builder setDeviceModelBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before storing.
  checkByteStringIsUtf8(value);

        deviceModel_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of net, starting empty.
       */
      private Object net_ = "";
      /**
       * <pre>
       *网络类型
       * </pre>
       *
       * <code>string net = 10;</code>
       */
      public String getNet() {
        Object ref = net_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          net_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *网络类型
       * </pre>
       *
       * <code>string net = 10;</code>
       */
      public ByteString
          getNetBytes() {
        Object ref = net_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          net_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *网络类型
       * </pre>
       *
       * <code>string net = 10;</code>
       */
      public Builder setNet(
          String value) {
        // Null is rejected.
        if (value == null) {
    throw new NullPointerException();
  }

        net_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *网络类型
       * </pre>
       *
       * <code>string net = 10;</code>
       */
      public Builder clearNet() {

        // Restores the empty default.
        net_ = getDefaultInstance().getNet();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *网络类型
       * </pre>
       *
       * <code>string net = 10;</code>
       */
      public Builder setNetBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before storing.
  checkByteStringIsUtf8(value);

        net_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of os; like uid, zero means unset.
       */
      private long os_ ;
      /**
       * <pre>
       *操作系统
       * </pre>
       *
       * <code>int64 os = 11;</code>
       */
      @Override
      public long getOs() {
        return os_;
      }
      /**
       * <pre>
       *操作系统
       * </pre>
       *
       * <code>int64 os = 11;</code>
       */
      public Builder setOs(long value) {

        // Any long is accepted; 0 makes writeTo omit field 11.
        os_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *操作系统
       * </pre>
       *
       * <code>int64 os = 11;</code>
       */
      public Builder clearOs() {

        os_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder copy of ver, starting empty.
       */
      private Object ver_ = "";
      /**
       * <pre>
       *操作系统版本
       * </pre>
       *
       * <code>string ver = 12;</code>
       */
      public String getVer() {
        Object ref = ver_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          ver_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *操作系统版本
       * </pre>
       *
       * <code>string ver = 12;</code>
       */
      public ByteString
          getVerBytes() {
        Object ref = ver_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          ver_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *操作系统版本
       * </pre>
       *
       * <code>string ver = 12;</code>
       */
      public Builder setVer(
          String value) {
        // Null is rejected.
        if (value == null) {
    throw new NullPointerException();
  }

        ver_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *操作系统版本
       * </pre>
       *
       * <code>string ver = 12;</code>
       */
      public Builder clearVer() {

        // Restores the empty default.
        ver_ = getDefaultInstance().getVer();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *操作系统版本
       * </pre>
       *
       * <code>string ver = 12;</code>
       */
      public Builder setVerBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before storing.
  checkByteStringIsUtf8(value);

        ver_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of convert_id, starting empty.
       */
      private Object convertId_ = "";
      /**
       * <pre>
       *转化id
       * </pre>
       *
       * <code>string convert_id = 13;</code>
       */
      public String getConvertId() {
        Object ref = convertId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          convertId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *转化id
       * </pre>
       *
       * <code>string convert_id = 13;</code>
       */
      public ByteString
          getConvertIdBytes() {
        Object ref = convertId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          convertId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *转化id
       * </pre>
       *
       * <code>string convert_id = 13;</code>
       */
      public Builder setConvertId(
          String value) {
        // Null is rejected.
        if (value == null) {
    throw new NullPointerException();
  }

        convertId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *转化id
       * </pre>
       *
       * <code>string convert_id = 13;</code>
       */
      public Builder clearConvertId() {

        // Restores the empty default.
        convertId_ = getDefaultInstance().getConvertId();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *转化id
       * </pre>
       *
       * <code>string convert_id = 13;</code>
       */
      public Builder setConvertIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before storing.
  checkByteStringIsUtf8(value);

        convertId_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of action, starting empty.
       */
      private Object action_ = "";
      /**
       * <pre>
       *行为
       * </pre>
       *
       * <code>string action = 14;</code>
       */
      public String getAction() {
        Object ref = action_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          action_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *行为
       * </pre>
       *
       * <code>string action = 14;</code>
       */
      public ByteString
          getActionBytes() {
        Object ref = action_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          action_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *行为
       * </pre>
       *
       * <code>string action = 14;</code>
       */
      public Builder setAction(
          String value) {
        // Null is rejected.
        if (value == null) {
    throw new NullPointerException();
  }

        action_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *行为
       * </pre>
       *
       * <code>string action = 14;</code>
       */
      public Builder clearAction() {

        // Restores the empty default.
        action_ = getDefaultInstance().getAction();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *行为
       * </pre>
       *
       * <code>string action = 14;</code>
       */
      public Builder setActionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before storing.
  checkByteStringIsUtf8(value);

        action_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of ad_id, starting empty.
       */
      private Object adId_ = "";
      /**
       * <pre>
       *广告id
       * </pre>
       *
       * <code>string ad_id = 15;</code>
       */
      public String getAdId() {
        Object ref = adId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          adId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *广告id
       * </pre>
       *
       * <code>string ad_id = 15;</code>
       */
      public ByteString
          getAdIdBytes() {
        Object ref = adId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          adId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *广告id
       * </pre>
       *
       * <code>string ad_id = 15;</code>
       */
      public Builder setAdId(
          String value) {
        // Null is rejected.
        if (value == null) {
    throw new NullPointerException();
  }

        adId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *广告id
       * </pre>
       *
       * <code>string ad_id = 15;</code>
       */
      public Builder clearAdId() {

        // Restores the empty default.
        adId_ = getDefaultInstance().getAdId();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *广告id
       * </pre>
       *
       * <code>string ad_id = 15;</code>
       */
      public Builder setAdIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before storing.
  checkByteStringIsUtf8(value);

        adId_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Routed to the proto3 variant of the superclass method.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Adds to the unknown fields already held rather than replacing them, which is what
        // mergeFrom(ChannelInfo) relies on.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:com.dalterio.msdk.platform.ChannelInfo)
    }

    // @@protoc_insertion_point(class_scope:com.dalterio.msdk.platform.ChannelInfo)
    private static final ChannelInfo DEFAULT_INSTANCE;
    static {
      // Built once when the class loads, with every field at its default and basic unset; it is
      // shared by all callers, and mergeFrom and toBuilder test for it by identity.
      DEFAULT_INSTANCE = new ChannelInfo();
    }

    public static ChannelInfo getDefaultInstance() {
      // Returns the same shared instance on every call, so comparing with == against it is
      // reliable.
      return DEFAULT_INSTANCE;
    }

    /**
     * One stateless parser shared by all parseFrom overloads; each call builds a new message
     * through the parsing constructor and does not check initialization, which this type never
     * needs.
     */
    private static final Parser<ChannelInfo>
        PARSER = new AbstractParser<ChannelInfo>() {
      @Override
      public ChannelInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ChannelInfo(input, extensionRegistry);
      }
    };

    public static Parser<ChannelInfo> parser() {
      // Returns the same PARSER the static parseFrom methods use, so code holding only a Parser
      // reads messages identically.
      return PARSER;
    }

    @Override
    public Parser<ChannelInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public ChannelInfo getDefaultInstanceForType() {
      // Same shared default instance as getDefaultInstance, reached through the message interface.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Set once by the static initializer below, then read by both getDescriptor methods and by
   * reflection.
   */
  private static final Descriptors.Descriptor
    internal_static_com_dalterio_msdk_platform_ChannelInfo_descriptor;
  /**
   * Maps reflective field access onto the typed getters and setters; bound to the message and
   * Builder classes on first use.
   */
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_dalterio_msdk_platform_ChannelInfo_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file-level descriptor, which the static initializer sets before any caller
    // outside this class can run.
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * initializer.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The schema in serialized form, split across string pieces; it has to agree with the tags,
    // types and field order the parsing and writing code above relies on.
    String[] descriptorData = {
      "\n\022channel_info.proto\022\032com.dalterio.msdk" +
      ".platform\032\022channel_comm.proto\"\243\002\n\013Chann" +
      "elInfo\0224\n\005basic\030\001 \001(\0132%.com.dalterio.msd" +
      "k.platform.BasicInfo\022\013\n\003uid\030\002 \001(\003\022\017\n\007sdk" +
      "_ver\030\003 \001(\t\022\013\n\003mac\030\004 \001(\t\022\014\n\004imei\030\005 \001(\t\022\014" +
      "\n\004oaid\030\006 \001(\t\022\022\n\nandroid_id\030\007 \001(\t\022\024\n\014dev" +
      "ice_brand\030\010 \001(\t\022\024\n\014device_model\030\t \001(\t\022\013\n" +
      "\003net\030\n \001(\t\022\n\n\002os\030\013 \001(\003\022\013\n\003ver\030\014 \001(\t\022\022\n\nco" +
      "nvert_id\030\r \001(\t\022\016\n\006action\030\016 \001(\t\022\r\n\005ad_id" +
      "\030\017 \001(\tb\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Captures the built file descriptor; returning null means no extension registry is
            // supplied.
            descriptor = root;
            return null;
          }
        };
    // Builds the descriptor from the serialized data, with ChannelComm's descriptor as a
    // dependency because basic's type, BasicInfo, is declared there.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          ChannelComm.getDescriptor(),
        }, assigner);
    // The first message type in the file is the one used as ChannelInfo's descriptor.
    internal_static_com_dalterio_msdk_platform_ChannelInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are listed in field-number order and in the same form as the accessors, so reflection
    // finds getSdkVer for "SdkVer", hasBasic for "Basic", and so on; adding a field needs a name
    // here in matching position.
    internal_static_com_dalterio_msdk_platform_ChannelInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_dalterio_msdk_platform_ChannelInfo_descriptor,
        new String[] { "Basic", "Uid", "SdkVer", "Mac", "Imei", "Oaid", "AndroidId", "DeviceBrand", "DeviceModel", "Net", "Os", "Ver", "ConvertId", "Action", "AdId", });
    ChannelComm.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
