/*
 * Stand-in for the app's own API server (the hosts of APIConfigs), which can't be had. It answers
 * as that server does: each reply is a ResultResponse.Result wrapping the endpoint's own Response
 * message. It keeps accounts in memory and does their work: visitor register, phone and e-mail
 * register and login with the password checked, the check, register, login and bind of the
 * accounts that third-party sign-in services (Facebook, Google...) give the app, SMS codes and
 * e-mail links that it "sends" kept, written to its log and checked on use, password reset,
 * profile get and set on the logged-in account (found by the userToken header), image uploads kept
 * and served back, logout, account cancel and restore. Every other path is refused
 * (SC_SYSTEM_ERROR). It does no HTTP itself: the README's start command serves it on a free port
 * of this machine and points the app at it with APIConfigs.changeDomain (uploads too, through
 * APIConfigs.uploadHost).
 */
package com.ixdevex.uplive.server;

import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.SmsVerifyCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserFindPassword;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.UserSetPassword;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.proto.account.AccountCancel;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every account, SMS code, pending mail and uploaded image lives only in this object's maps, so
 * all of it is gone once the object or its process goes away, unlike the app's real server, whose
 * accounts outlast a restart. Because answer is synchronized, requests are handled one at a time,
 * and a slow request holds up every other caller.
 */
public class AppServer {

    /** The mailed e-mail links are opened at this path, with the link's code as "code". */
    public static final String MAIL_LINK_PATH = "/mail/verify";
    private static final long TOKEN_VALIDITY_SECONDS = 30L * 24 * 3600;

    private static class Account {
        long uid;
        String token;
        /** The session password a login by uid (loginType 1) sends back. */
        String sessionPassword;
        String mobile;
        String email;
        /** The accounts of third-party sign-in services, by bind type. */
        Map<Integer, String> thirdIds = new HashMap<>();
        String password;
        boolean visitor;
        boolean cancelled;
        boolean cancelCodeChecked;
        String username;
        /** The UP number the user chose; "" until then. */
        String upliveCode = "";
        int gender;
        String countryCode = "";
        String signature = "";
        String setting = "";
        List<ProfileInfoOuterClass.UserAvatarInfo> avatars = new ArrayList<>();
        long registrationTime;
    }

    /** An e-mail registration waiting for its mailed link to be opened. */
    private static class PendingMail {
        String email;
        String password;
        String countryCode;
        String linkCode;
        boolean opened;
        long bindUid;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> accounts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, PendingMail> pendingMails = new HashMap<>();
    private final Map<String, String> mailLinks = new HashMap<>();
    /** Uploaded images by the path they are served at. */
    private final Map<String, byte[]> images = new HashMap<>();
    private long nextUid = 100001;

    /**
     * Answers one request: its path (with the query), the userToken header and the body. Returns
     * the reply's body.
     */
    public synchronized byte[] answer(String target, String userToken, byte[] body) {
        URI uri = URI.create(target);
        String path = uri.getPath();
        try {
            if (path.equals(MAIL_LINK_PATH)) {
                return openMailLink(uri.getQuery()).getBytes(StandardCharsets.UTF_8);
            }
            if (path.equals(pathOf(APIConfigs.getUploadImageUrl()))) {
                return upload(token(userToken), body).getBytes(StandardCharsets.UTF_8);
            }
            if (images.containsKey(path)) {
                return images.get(path);
            }
            return route(path, token(userToken), body).toByteArray();
        } catch (InvalidProtocolBufferException e) {
            log("unreadable request to " + path);
            return reply(ResultResponse.Code.SC_SYSTEM_ERROR).toByteArray();
        }
    }

    /** The last SMS code sent to the number, as the user reads it on the phone; null when none. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The path of the last link mailed to the address; null when none. */
    public synchronized String mailLink(String email) {
        return mailLinks.get(email);
    }

    private ResultResponse.Result route(String path, Account caller, byte[] body) throws InvalidProtocolBufferException {
        if (path.equals(pathOf(APIConfigs.getVisitorRegisterUrl()))) {
            return visitorRegister(VisitorRegister.Request.parseFrom(body), caller);
        } else if (path.equals(pathOf(APIConfigs.getThirdCheckRegisterUrl()))) {
            return register(ThirdCheckRegister.Request.parseFrom(body), caller);
        } else if (path.equals(pathOf(APIConfigs.getLoginUrl()))) {
            return login(UserLogin.Request.parseFrom(body));
        } else if (path.equals(pathOf(APIConfigs.getSmsSendCodeUrl()))) {
            return sendSmsCode(SmsSendCode.Request.parseFrom(body), caller);
        } else if (path.equals(pathOf(APIConfigs.getSmsVerifyCodeUrl()))) {
            return verifySmsCode(SmsVerifyCode.Request.parseFrom(body), caller);
        } else if (path.equals(pathOf(APIConfigs.getSetPasswordUrl()))) {
            return setPassword(UserSetPassword.Request.parseFrom(body));
        } else if (path.equals(pathOf(APIConfigs.getFindPasswordUrl()))) {
            return findPassword(UserFindPassword.Request.parseFrom(body));
        } else if (path.equals(pathOf(APIConfigs.getEmailVerifyCheckUrl()))) {
            return verifyEmail(EmailRegisterVerifyCheck.Request.parseFrom(body));
        } else if (path.equals(pathOf(APIConfigs.getThirdPartyCheckUrl()))) {
            ThirdPartyCheck.Request request = ThirdPartyCheck.Request.parseFrom(body);
            return reply(find(request.getBindTypeValue(), request.getThirdId()) != null
                    ? ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND : ResultResponse.Code.SC_SUCCESS);
        } else if (path.equals(pathOf(APIConfigs.getAccountCancelUrl()))) {
            return cancel(AccountCancel.Request.parseFrom(body), caller);
        } else if (caller == null && (path.equals(pathOf(APIConfigs.getProfileGetUrl()))
                || path.equals(pathOf(APIConfigs.getProfileSetUrl())))) {
            return reply(ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH);
        } else if (path.equals(pathOf(APIConfigs.getProfileGetUrl()))) {
            return profileGet(ProfileGet.Request.parseFrom(body), caller);
        } else if (path.equals(pathOf(APIConfigs.getProfileSetUrl()))) {
            return profileSet(ProfileSet.Request.parseFrom(body), caller);
        } else if (path.equals(pathOf(APIConfigs.getLogoutUrl()))) {
            if (caller != null) {
                log("logout of " + caller.uid);
                caller.token = null;
            }
            return reply(ResultResponse.Code.SC_SUCCESS);
        }
        return reply(ResultResponse.Code.SC_SYSTEM_ERROR);
    }

    /**
     * An image upload of a logged-in account (multipart, the file in the field "uFile"): the image
     * is kept and served at the URL the upload server's JSON answer gives.
     */
    private String upload(Account caller, byte[] body) {
        String form = new String(body, StandardCharsets.ISO_8859_1);
        int field = form.indexOf("name=\"uFile\"");
        int start = field < 0 ? -1 : form.indexOf("\r\n\r\n", field);
        int end = form.lastIndexOf("\r\n--");
        if (caller == null || start < 0 || end < start) {
            log("image upload refused");
            // The only refusal code the app's uploader names.
            return "{\"code\":\"E000210\"}";
        }
        // The part's header ends with filename="name.ext"; the image keeps its extension.
        String header = form.substring(field, form.indexOf("\r\n", field));
        int dot = header.lastIndexOf('.');
        String path = "/img/" + caller.uid + "-" + (images.size() + 1) + (dot < 0 ? "" : header.substring(dot, header.length() - 1));
        images.put(path, Arrays.copyOfRange(body, start + 4, end));
        String url = URI.create(APIConfigs.getUploadImageUrl()).resolve(path).toString();
        log("image of " + caller.uid + " kept at " + url);
        return "{\"code\":\"N000000\",\"data\":{\"url\":\"" + url + "\"}}";
    }

    private ResultResponse.Result visitorRegister(VisitorRegister.Request request, Account caller) {
        boolean renewed = caller != null && caller.visitor;
        Account account = renewed ? caller : newAccount();
        account.visitor = true;
        newSession(account);
        log((renewed ? "visitor " : "new visitor ") + account.uid + ", language " + request.getSelectLanguage());
        return ok(VisitorRegister.Response.newBuilder()
                .setProfile(profile(account, true))
                .setNewRegisterUser(!renewed)
                .build());
    }

    private ResultResponse.Result register(ThirdCheckRegister.Request request, Account caller) {
        boolean bind = request.getBind() == 1;
        if (bind && caller == null) {
            return reply(ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH);
        }
        if (request.getBindType() == Type.BindType.EMAIL) {
            return registerEmail(request, bind ? caller : null);
        }
        // A number comes with the SMS code sent to it; a sign-in service's account with its token.
        boolean phone = request.getBindType() == Type.BindType.MOBILE_PHONE;
        String id = phone ? request.getMobilePhone() : request.getThirdId();
        if (id.isEmpty() || !phone && request.getThirdToken().isEmpty()) {
            return reply(ResultResponse.Code.SC_SYSTEM_ERROR);
        }
        if (phone && !takeSmsCode(id, request.getSmsCode())) {
            return reply(ResultResponse.Code.SC_SMS_VERIFY_CODE_NOTMATCH);
        }
        Account account = find(request.getBindTypeValue(), id);
        boolean first = false;
        if (bind) {
            if (account != null && account != caller) {
                return reply(ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND);
            }
            account = caller;
            setId(account, request.getBindTypeValue(), id);
            account.visitor = false;
            if (!request.getPassword().isEmpty()) {
                account.password = request.getPassword();
            }
            log(id + " bound to " + account.uid);
        } else if (account != null) {
            if (!request.getPassword().isEmpty() && !request.getPassword().equals(account.password)) {
                log("wrong password for " + id);
                return reply(ResultResponse.Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR);
            }
            if (account.cancelled) {
                return cancelling(account);
            }
            newSession(account);
            log("login of " + account.uid + " by " + id);
        } else {
            account = newAccount();
            setId(account, request.getBindTypeValue(), id);
            account.password = phone ? request.getPassword() : null;
            account.countryCode = request.getCountryCode();
            newSession(account);
            first = true;
            log("new account " + account.uid + " for " + id);
        }
        return ok(ThirdCheckRegister.Response.newBuilder()
                .setProfile(profile(account, true))
                .setIsFirstLogin(first)
                .build());
    }

    private ResultResponse.Result registerEmail(ThirdCheckRegister.Request request, Account bindTo) {
        String email = request.getThirdId();
        if (email.isEmpty() || request.getPassword().isEmpty()) {
            return reply(ResultResponse.Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR);
        }
        Account account = find(Type.BindType.EMAIL_VALUE, email);
        if (account != null && bindTo == null) {
            if (!request.getPassword().equals(account.password)) {
                log("wrong password for " + email);
                return reply(ResultResponse.Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR);
            }
            if (account.cancelled) {
                return cancelling(account);
            }
            newSession(account);
            log("login of " + account.uid + " by " + email);
            return ok(ThirdCheckRegister.Response.newBuilder().setProfile(profile(account, true)).build());
        } else if (account != null) {
            return reply(ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND);
        }
        PendingMail pending = new PendingMail();
        pending.email = email;
        pending.password = request.getPassword();
        pending.countryCode = request.getCountryCode();
        pending.linkCode = secret();
        pending.bindUid = bindTo == null ? 0 : bindTo.uid;
        String checkCode = secret();
        pendingMails.put(checkCode, pending);
        mail(email, pending.linkCode);
        return ok(ThirdCheckRegister.Response.newBuilder().setExmailCheckCode(checkCode).build());
    }

    private ResultResponse.Result verifyEmail(EmailRegisterVerifyCheck.Request request) {
        PendingMail pending = pendingMails.get(request.getEmailCheckCode());
        if (pending == null) {
            return reply(ResultResponse.Code.SC_EMAIL_VERIFY_INVALID);
        } else if (!pending.opened) {
            return reply(ResultResponse.Code.SC_EMAIL_NOT_VERIFY);
        }
        pendingMails.remove(request.getEmailCheckCode());
        Account account = accounts.get(pending.bindUid);
        if (account == null) {
            account = newAccount();
            account.countryCode = pending.countryCode;
            log("new account " + account.uid + " for " + pending.email);
        } else {
            log(pending.email + " bound to " + account.uid);
        }
        account.email = pending.email;
        account.password = pending.password;
        account.visitor = false;
        newSession(account);
        return ok(EmailRegisterVerifyCheck.Response.newBuilder().setProfile(profile(account, true)).build());
    }

    private String openMailLink(String query) {
        String code = query != null && query.startsWith("code=") ? query.substring(5) : "";
        for (PendingMail pending : pendingMails.values()) {
            if (pending.linkCode.equals(code)) {
                pending.opened = true;
                log("link opened for " + pending.email);
                return "The address " + pending.email + " is verified: go back to the app.";
            }
        }
        return "This link is not valid.";
    }

    private ResultResponse.Result login(UserLogin.Request request) {
        Account account;
        String password;
        if (request.getLoginType() == 1) {
            account = accounts.get(request.getUid());
            password = account == null ? null : account.sessionPassword;
        } else {
            account = find(request.getBindTypeValue(), request.getThirdId());
            password = account == null ? null : account.password;
        }
        if (account == null) {
            return reply(ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST);
        } else if (!request.getPassword().equals(password)) {
            log("wrong password for " + account.uid);
            return reply(ResultResponse.Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR);
        } else if (account.cancelled) {
            return cancelling(account);
        }
        newSession(account);
        log("login of " + account.uid);
        return ok(UserLogin.Response.newBuilder().setProfile(profile(account, true)).build());
    }

    private ResultResponse.Result sendSmsCode(SmsSendCode.Request request, Account caller) {
        String mobile = request.getMobilePhone();
        if (mobile.isEmpty()) {
            return reply(ResultResponse.Code.SC_SMS_VERIFY_CODE_NOMOBILE);
        }
        Account owner = find(Type.BindType.MOBILE_PHONE_VALUE, mobile);
        if ("bindMobile".equals(request.getModule()) && owner != null && owner != caller) {
            return reply(ResultResponse.Code.SC_ACCOUNT_MOBILE_PHONE_ALLREADY_BIND);
        }
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        log("SMS to " + mobile + " (" + request.getModule() + "): code " + code);
        return reply(ResultResponse.Code.SC_SUCCESS);
    }

    private ResultResponse.Result verifySmsCode(SmsVerifyCode.Request request, Account caller) {
        if (!takeSmsCode(request.getMobilePhone(), request.getVerifyCode())) {
            return reply(ResultResponse.Code.SC_SMS_VERIFY_CODE_NOTMATCH);
        }
        if (caller != null && "cancelAccount".equals(request.getModule())
                && request.getMobilePhone().equals(caller.mobile)) {
            caller.cancelCodeChecked = true;
        }
        return reply(ResultResponse.Code.SC_SUCCESS);
    }

    private ResultResponse.Result setPassword(UserSetPassword.Request request) {
        Account account = find(request.getBindTypeValue(), request.getThirdId());
        if (account == null) {
            return reply(ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST);
        } else if (!takeSmsCode(request.getThirdId(), request.getVerifyCode())) {
            return reply(ResultResponse.Code.SC_SMS_VERIFY_CODE_NOTMATCH);
        }
        account.password = request.getPassword();
        log("new password for " + account.uid);
        return reply(ResultResponse.Code.SC_SUCCESS);
    }

    private ResultResponse.Result findPassword(UserFindPassword.Request request) {
        Account account = find(request.getBindTypeValue(), request.getThirdId());
        if (account == null) {
            return reply(ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST);
        }
        // Only this log line stands in for the real reset mail. Nothing is kept and no link is
        // made, so no step of this server can complete a reset begun here. A new password can be
        // set only through setPassword, which needs an SMS code sent to the id.
        log("mail to " + request.getThirdId() + ": reset the password of account " + account.uid);
        return reply(ResultResponse.Code.SC_SUCCESS);
    }

    private ResultResponse.Result cancel(AccountCancel.Request request, Account caller) {
        Account account = accounts.get(request.getUid());
        if (account == null) {
            return reply(ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST);
        } else if (request.getType() == 2) {
            // The login screen restores an account under cancellation.
            if (!account.cancelled) {
                return reply(ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST);
            }
            account.cancelled = false;
            log("account " + account.uid + " restored");
            return reply(ResultResponse.Code.SC_SUCCESS);
        } else if (account != caller) {
            return reply(ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH);
        } else if (!account.cancelCodeChecked) {
            return reply(ResultResponse.Code.SC_SMS_VERIFY_CODE_FAIL);
        }
        account.cancelled = true;
        account.cancelCodeChecked = false;
        account.token = null;
        log("account " + account.uid + " cancelled");
        return reply(ResultResponse.Code.SC_SUCCESS);
    }

    private ResultResponse.Result profileGet(ProfileGet.Request request, Account caller) {
        Account account = request.getVuid() == 0 ? caller : accounts.get(request.getVuid());
        if (account == null || account.cancelled) {
            return reply(ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST);
        }
        return ok(ProfileGet.Response.newBuilder().setProfile(profile(account, account == caller)).build());
    }

    private ResultResponse.Result profileSet(ProfileSet.Request request, Account caller) {
        if (!request.getUsername().isEmpty()) {
            caller.username = request.getUsername();
        }
        if (!request.getUpliveCode().isEmpty()) {
            caller.upliveCode = request.getUpliveCode();
        }
        if (request.getGender() != 0) {
            caller.gender = request.getGender();
        }
        if (!request.getCountryCode().isEmpty()) {
            caller.countryCode = request.getCountryCode();
        }
        if (!request.getSignature().isEmpty()) {
            caller.signature = request.getSignature();
        }
        if (!request.getSetting().isEmpty()) {
            caller.setting = request.getSetting();
        }
        if (request.getAvatarsCount() > 0) {
            caller.avatars = new ArrayList<>(request.getAvatarsList());
        }
        log("profile of " + caller.uid + " set: " + request.toString().replace('\n', ' '));
        return ok(ProfileSet.Response.newBuilder().addAllAvatars(caller.avatars).build());
    }

    private ResultResponse.Result cancelling(Account account) {
        return ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_ACCOUNT_CACEL_REPEATED_ING)
                .setMsg(String.valueOf(account.uid))
                .build();
    }

    private boolean takeSmsCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            log("SMS code " + code + " for " + mobile + " does not match");
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    private void mail(String email, String linkCode) {
        String link = MAIL_LINK_PATH + "?code=" + linkCode;
        mailLinks.put(email, link);
        log("mail to " + email + ": open " + link + " to verify the address");
    }

    private Account find(int type, String thirdId) {
        for (Account account : accounts.values()) {
            String id = type == Type.BindType.MOBILE_PHONE_VALUE ? account.mobile
                    : type == Type.BindType.EMAIL_VALUE ? account.email : account.thirdIds.get(type);
            if (thirdId.equalsIgnoreCase(id)) {
                return account;
            }
        }
        return null;
    }

    private static void setId(Account account, int type, String id) {
        if (type == Type.BindType.MOBILE_PHONE_VALUE) {
            account.mobile = id;
        } else {
            account.thirdIds.put(type, id);
        }
    }

    private Account token(String userToken) {
        if (userToken == null || userToken.isEmpty()) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (userToken.equals(account.token)) {
                return account;
            }
        }
        return null;
    }

    private Account newAccount() {
        Account account = new Account();
        account.uid = nextUid++;
        account.username = "user" + account.uid;
        account.registrationTime = System.currentTimeMillis() / 1000;
        accounts.put(account.uid, account);
        return account;
    }

    private void newSession(Account account) {
        account.token = secret();
        account.sessionPassword = secret();
    }

    private ProfileInfoOuterClass.ProfileInfo profile(Account account, boolean own) {
        ProfileInfoOuterClass.ProfileInfo.Builder profile = ProfileInfoOuterClass.ProfileInfo.newBuilder()
                .setUid(account.uid)
                .setUsername(account.username)
                .setUpliveCode(account.upliveCode)
                .setGender(account.gender)
                .setCountryCode(account.countryCode)
                .setSignature(account.signature)
                .setRegistrationTime(account.registrationTime)
                .addAllAvatars(account.avatars);
        if (!account.avatars.isEmpty()) {
            profile.setAvatar(account.avatars.get(0).getUrl());
        }
        if (own) {
            profile.setUserToken(account.token)
                    .setPassword(account.sessionPassword)
                    .setUserTokenValidityTime(TOKEN_VALIDITY_SECONDS)
                    .setSetting(account.setting);
            if (account.mobile != null) {
                profile.setMobilePhone(account.mobile)
                        .addSources(source(Type.BindType.MOBILE_PHONE_VALUE, account.mobile));
            }
            if (account.email != null) {
                profile.addSources(source(Type.BindType.EMAIL_VALUE, account.email));
            }
            for (Map.Entry<Integer, String> third : account.thirdIds.entrySet()) {
                profile.addSources(source(third.getKey(), third.getValue()));
            }
        }
        return profile.build();
    }

    private static ProfileInfoOuterClass.Source source(int type, String id) {
        return ProfileInfoOuterClass.Source.newBuilder().setBindType(type).setOpenId(id).build();
    }

    private String secret() {
        return String.format("%016x", random.nextLong());
    }

    private static String pathOf(String url) {
        return URI.create(url).getPath();
    }

    private static ResultResponse.Result ok(Message data) {
        return ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS)
                .setData(Any.pack(data))
                .build();
    }

    private static ResultResponse.Result reply(ResultResponse.Code code) {
        return ResultResponse.Result.newBuilder().setCode(code).build();
    }

    private static void log(String line) {
        System.out.println("AppServer: " + line);
    }
}
