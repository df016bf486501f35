package com.ixdevex.uplive.proto;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class UserDetailInfoOuterClass {
    // Must be initialized before the message descriptor below, which reads it.
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0014UserDetailInfo.proto\"\u008c\u0001\n\u000eUserDetailInfo\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u0010\n\busername\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006gender\u0018\u0004 \u0001(\u0005\u0012\u0011\n\tsignature\u0018\u0005 \u0001(\t\u0012\r\n\u0005grade\u0018\u0006 \u0001(\u0005\u0012\u0019\n\u0011lastBroadcastTime\u0018\u0007 \u0001(\u0005B\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"}, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_UserDetailInfo_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_UserDetailInfo_fieldAccessorTable;

    static {
        String[] fieldNames = new String[]{"Uid", "Username", "Avatar", "Gender", "Signature", "Grade", "LastBroadcastTime"};
        internal_static_UserDetailInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_UserDetailInfo_descriptor, fieldNames);
    }

    private UserDetailInfoOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface UserDetailInfoOrBuilder extends MessageOrBuilder {
        String getAvatar();

        ByteString getAvatarBytes();

        int getGender();

        int getGrade();

        int getLastBroadcastTime();

        String getSignature();

        ByteString getSignatureBytes();

        long getUid();

        String getUsername();

        ByteString getUsernameBytes();
    }

    public static final class UserDetailInfo extends GeneratedMessageV3 implements UserDetailInfoOrBuilder {
        public static final int AVATAR_FIELD_NUMBER = 3;
        public static final int GENDER_FIELD_NUMBER = 4;
        public static final int GRADE_FIELD_NUMBER = 6;
        public static final int LASTBROADCASTTIME_FIELD_NUMBER = 7;
        public static final int SIGNATURE_FIELD_NUMBER = 5;
        public static final int UID_FIELD_NUMBER = 1;
        public static final int USERNAME_FIELD_NUMBER = 2;
        private static final UserDetailInfo DEFAULT_INSTANCE = new UserDetailInfo();
        private static final Parser<UserDetailInfo> PARSER = new AbstractParser<UserDetailInfo>() {
            @Override
            public UserDetailInfoOuterClass.UserDetailInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserDetailInfoOuterClass.UserDetailInfo(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private volatile Object avatar_;
        private int gender_;
        private int grade_;
        private int lastBroadcastTime_;
        private byte memoizedIsInitialized = -1;
        private volatile Object signature_;
        private long uid_;
        private volatile Object username_;

        private UserDetailInfo() {
            this.username_ = "";
            this.avatar_ = "";
            this.signature_ = "";
        }

        private UserDetailInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.uid_ = input.readInt64();
                            continue;
                        }

                        if (tag == 18) {
                            this.username_ = input.readStringRequireUtf8();
                            continue;
                        }

                        if (tag == 26) {
                            this.avatar_ = input.readStringRequireUtf8();
                            continue;
                        }

                        if (tag == 32) {
                            this.gender_ = input.readInt32();
                            continue;
                        }

                        if (tag == 42) {
                            this.signature_ = input.readStringRequireUtf8();
                            continue;
                        }

                        if (tag == 48) {
                            this.grade_ = input.readInt32();
                            continue;
                        }

                        if (tag == 56) {
                            this.lastBroadcastTime_ = input.readInt32();
                            continue;
                        }

                        if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        continue;
                    }

                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        private UserDetailInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static UserDetailInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDetailInfoOuterClass.internal_static_UserDetailInfo_descriptor;
        }

        public static UserDetailInfoOuterClass.UserDetailInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static UserDetailInfoOuterClass.UserDetailInfo.Builder newBuilder(UserDetailInfoOuterClass.UserDetailInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UserDetailInfoOuterClass.UserDetailInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UserDetailInfoOuterClass.UserDetailInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserDetailInfoOuterClass.UserDetailInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserDetailInfoOuterClass.UserDetailInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserDetailInfoOuterClass.UserDetailInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserDetailInfoOuterClass.UserDetailInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserDetailInfoOuterClass.UserDetailInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserDetailInfoOuterClass.UserDetailInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserDetailInfoOuterClass.UserDetailInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserDetailInfoOuterClass.UserDetailInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserDetailInfoOuterClass.UserDetailInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserDetailInfoOuterClass.UserDetailInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<UserDetailInfo> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof UserDetailInfoOuterClass.UserDetailInfo)) {
                return super.equals(obj);
            } else {
                UserDetailInfoOuterClass.UserDetailInfo other = (UserDetailInfoOuterClass.UserDetailInfo)obj;
                if (this.getUid() != other.getUid()) {
                    return false;
                } else if (!this.getUsername().equals(other.getUsername())) {
                    return false;
                } else if (!this.getAvatar().equals(other.getAvatar())) {
                    return false;
                } else if (this.getGender() != other.getGender()) {
                    return false;
                } else if (!this.getSignature().equals(other.getSignature())) {
                    return false;
                } else if (this.getGrade() != other.getGrade()) {
                    return false;
                } else if (this.getLastBroadcastTime() != other.getLastBroadcastTime()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public UserDetailInfoOuterClass.UserDetailInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public String getAvatar() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                this.avatar_ = value;
                return value;
            }
        }

        public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.avatar_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public int getGender() {
            return this.gender_;
        }

        public int getGrade() {
            return this.grade_;
        }

        public int getLastBroadcastTime() {
            return this.lastBroadcastTime_;
        }

        public Parser<UserDetailInfoOuterClass.UserDetailInfo> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                long uid = this.uid_;
                if (uid != 0L) {
                    size = 0 + CodedOutputStream.computeInt64Size(1, uid);
                }

                if (!this.getUsernameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.username_);
                }

                if (!this.getAvatarBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.avatar_);
                }

                int value = this.gender_;
                if (value != 0) {
                    size += CodedOutputStream.computeInt32Size(4, value);
                }

                if (!this.getSignatureBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.signature_);
                }

                value = this.grade_;
                if (value != 0) {
                    size += CodedOutputStream.computeInt32Size(6, value);
                }

                value = this.lastBroadcastTime_;
                if (value != 0) {
                    size += CodedOutputStream.computeInt32Size(7, value);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public String getSignature() {
            Object ref = this.signature_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                this.signature_ = value;
                return value;
            }
        }

        public ByteString getSignatureBytes() {
            Object ref = this.signature_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.signature_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public long getUid() {
            return this.uid_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public String getUsername() {
            Object ref = this.username_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                this.username_ = value;
                return value;
            }
        }

        public ByteString getUsernameBytes() {
            Object ref = this.username_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.username_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                hash = (((((hash * 37 + 1) * 53 + Internal.hashLong(this.getUid())) * 37 + 2) * 53 + this.getUsername().hashCode()) * 37 + 3) * 53 + this.getAvatar().hashCode();
                hash = ((((((((hash * 37 + 4) * 53 + this.getGender()) * 37 + 5) * 53 + this.getSignature().hashCode()) * 37 + 6) * 53 + this.getGrade()) * 37 + 7) * 53 + this.getLastBroadcastTime()) * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDetailInfoOuterClass.internal_static_UserDetailInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserDetailInfoOuterClass.UserDetailInfo.class, UserDetailInfoOuterClass.UserDetailInfo.Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = (byte)1;
                return true;
            }
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new UserDetailInfoOuterClass.UserDetailInfo();
        }

        public UserDetailInfoOuterClass.UserDetailInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        public UserDetailInfoOuterClass.UserDetailInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new UserDetailInfoOuterClass.UserDetailInfo.Builder(parent);
        }

        public UserDetailInfoOuterClass.UserDetailInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new UserDetailInfoOuterClass.UserDetailInfo.Builder() : (new UserDetailInfoOuterClass.UserDetailInfo.Builder()).mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            long uid = this.uid_;
            if (uid != 0L) {
                output.writeInt64(1, uid);
            }

            if (!this.getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.username_);
            }

            if (!this.getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.avatar_);
            }

            int value = this.gender_;
            if (value != 0) {
                output.writeInt32(4, value);
            }

            if (!this.getSignatureBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.signature_);
            }

            value = this.grade_;
            if (value != 0) {
                output.writeInt32(6, value);
            }

            value = this.lastBroadcastTime_;
            if (value != 0) {
                output.writeInt32(7, value);
            }

            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<UserDetailInfoOuterClass.UserDetailInfo.Builder> implements UserDetailInfoOuterClass.UserDetailInfoOrBuilder {
            private Object avatar_;
            private int gender_;
            private int grade_;
            private int lastBroadcastTime_;
            private Object signature_;
            private long uid_;
            private Object username_;

            private Builder() {
                this.username_ = "";
                this.avatar_ = "";
                this.signature_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.username_ = "";
                this.avatar_ = "";
                this.signature_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UserDetailInfoOuterClass.internal_static_UserDetailInfo_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                // No nested message fields, so there are no field builders to create.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public UserDetailInfoOuterClass.UserDetailInfo build() {
                UserDetailInfoOuterClass.UserDetailInfo result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            public UserDetailInfoOuterClass.UserDetailInfo buildPartial() {
                UserDetailInfoOuterClass.UserDetailInfo result = new UserDetailInfoOuterClass.UserDetailInfo(this);
                result.uid_ = this.uid_;
                result.username_ = this.username_;
                result.avatar_ = this.avatar_;
                result.gender_ = this.gender_;
                result.signature_ = this.signature_;
                result.grade_ = this.grade_;
                result.lastBroadcastTime_ = this.lastBroadcastTime_;
                this.onBuilt();
                return result;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder clear() {
                super.clear();
                this.uid_ = 0L;
                this.username_ = "";
                this.avatar_ = "";
                this.gender_ = 0;
                this.signature_ = "";
                this.grade_ = 0;
                this.lastBroadcastTime_ = 0;
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder clearAvatar() {
                this.avatar_ = UserDetailInfoOuterClass.UserDetailInfo.getDefaultInstance().getAvatar();
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder clearGender() {
                this.gender_ = 0;
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder clearGrade() {
                this.grade_ = 0;
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder clearLastBroadcastTime() {
                this.lastBroadcastTime_ = 0;
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder clearSignature() {
                this.signature_ = UserDetailInfoOuterClass.UserDetailInfo.getDefaultInstance().getSignature();
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder clearUid() {
                this.uid_ = 0L;
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder clearUsername() {
                this.username_ = UserDetailInfoOuterClass.UserDetailInfo.getDefaultInstance().getUsername();
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder clone() {
                return super.clone();
            }

            public String getAvatar() {
                Object ref = this.avatar_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String value = bytes.toStringUtf8();
                    this.avatar_ = value;
                    return value;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getAvatarBytes() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.avatar_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public UserDetailInfoOuterClass.UserDetailInfo getDefaultInstanceForType() {
                return UserDetailInfoOuterClass.UserDetailInfo.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDetailInfoOuterClass.internal_static_UserDetailInfo_descriptor;
            }

            public int getGender() {
                return this.gender_;
            }

            public int getGrade() {
                return this.grade_;
            }

            public int getLastBroadcastTime() {
                return this.lastBroadcastTime_;
            }

            public String getSignature() {
                Object ref = this.signature_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String value = bytes.toStringUtf8();
                    this.signature_ = value;
                    return value;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getSignatureBytes() {
                Object ref = this.signature_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.signature_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public long getUid() {
                return this.uid_;
            }

            public String getUsername() {
                Object ref = this.username_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String value = bytes.toStringUtf8();
                    this.username_ = value;
                    return value;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getUsernameBytes() {
                Object ref = this.username_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.username_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDetailInfoOuterClass.internal_static_UserDetailInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserDetailInfoOuterClass.UserDetailInfo.class, UserDetailInfoOuterClass.UserDetailInfo.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder mergeFrom(Message other) {
                if (other instanceof UserDetailInfoOuterClass.UserDetailInfo) {
                    return this.mergeFrom((UserDetailInfoOuterClass.UserDetailInfo)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder mergeFrom(UserDetailInfoOuterClass.UserDetailInfo other) {
                if (other == UserDetailInfoOuterClass.UserDetailInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getUid() != 0L) {
                        this.setUid(other.getUid());
                    }

                    if (!other.getUsername().isEmpty()) {
                        this.username_ = other.username_;
                        this.onChanged();
                    }

                    if (!other.getAvatar().isEmpty()) {
                        this.avatar_ = other.avatar_;
                        this.onChanged();
                    }

                    if (other.getGender() != 0) {
                        this.setGender(other.getGender());
                    }

                    if (!other.getSignature().isEmpty()) {
                        this.signature_ = other.signature_;
                        this.onChanged();
                    }

                    if (other.getGrade() != 0) {
                        this.setGrade(other.getGrade());
                    }

                    if (other.getLastBroadcastTime() != 0) {
                        this.setLastBroadcastTime(other.getLastBroadcastTime());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserDetailInfoOuterClass.UserDetailInfo parsedMessage = null;

                try {
                    parsedMessage = UserDetailInfoOuterClass.UserDetailInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserDetailInfoOuterClass.UserDetailInfo)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            public final UserDetailInfoOuterClass.UserDetailInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder setAvatar(String value) {
                Objects.requireNonNull(value);
                this.avatar_ = value;
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder setAvatarBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.avatar_ = value;
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder setGender(int value) {
                this.gender_ = value;
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder setGrade(int value) {
                this.grade_ = value;
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder setLastBroadcastTime(int value) {
                this.lastBroadcastTime_ = value;
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public final UserDetailInfoOuterClass.UserDetailInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder setSignature(String value) {
                Objects.requireNonNull(value);
                this.signature_ = value;
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder setSignatureBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.signature_ = value;
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder setUid(long value) {
                this.uid_ = value;
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder setUsername(String value) {
                Objects.requireNonNull(value);
                this.username_ = value;
                this.onChanged();
                return this;
            }

            public UserDetailInfoOuterClass.UserDetailInfo.Builder setUsernameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.username_ = value;
                this.onChanged();
                return this;
            }
        }
    }
}
