/*
 * A mutable data holder for one curriculum chapter: identifiers, broadcast schedule, playback and
 * room codes, appointment time strings, cover and play addresses, and several flags. All state
 * sits in thirty private boxed fields that are written only through plain setters and read through
 * getters, with no constructor beyond the default and no validation. equals, hashCode and toString
 * read every field through its getter, so two instances are equal only when all thirty values
 * match. Because every setter changes the hash, an instance should not be mutated while it is a
 * key in a hash-based map or an element of a hash-based set.
 */
package com.bribetra.android.edu.model.practice_mock;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance has every field null until
 * the setters fill it.
 */
public class PracticeMockcurriculumChapter {
    /**
     * Just one of the thirty fields compared in equals, so two objects with the same id but any
     * other differing value are not equal.
     */
    private Long id;
    private String chapterName;
    /**
     * Kept as a boxed Integer, so null is a possible state and is distinct from any number in
     * equals and hashCode.
     */
    private Integer type;
    private Long curriculumId;
    private Integer seq;
    private Long curriculumTeacherId;
    /**
     * Boxed Boolean, so there are three states: null, true and false; equals treats null and false
     * as different.
     */
    private Boolean free;
    /**
     * Date values are stored and returned by reference; mutating a Date after passing it in or
     * reading it out changes this object's equality and hash.
     */
    private Date broadcastStartTime;
    private Date broadcastEndTime;
    private Boolean broadcastFinished;
    /**
     * Held as plain text and never parsed here, so its format is whatever the caller puts in.
     */
    private String playTime;
    private String videoId;
    private Boolean deleted;
    private Date createTime;
    private Date updateTime;

    private String bjyRoomId;               // 回看room ID
    private String bjyAdminCode;            // 滚动直播回看管理员码
    private String bjyTeacherCode;          // 滚动直播回看老师码
    private String bjyStudentCode;          // 滚动直播回看学生码
    private String bjyReplyVideoId;         // 比特逸回访视频ID
    private String bjyReplyToken;           // 回访乱码
    private String bjyReplyPrefaceUrl;      // 回访WEB APP前页
    /**
     * Boxed Long; null contributes the constant 43 to hashCode like every other null field.
     */
    private Long bjyReplyLength;          // 回放视频长度
    private Date canWatchTime;
    private Date sortTime; // 影响现在的排序
    private Boolean hasAppointment; //是否预约好了
    /**
     * The whole collection is one String compared as exact text, so the same times in a different
     * order or with different separators make two objects unequal.
     */
    private String chapterAppointmentTimes; //已经预约成功了的结束时间段集合
    private String canAppointmentTimes; //目前可以预约的课程结束时间集合
    private String coverURL; //课程回放封面
    private String playURL; //课程回放地址

    /**
     * Lets a subclass refuse equality with this type; equals calls it on the other object so the
     * check holds in both directions and equals stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PracticeMockcurriculumChapter;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit: the same reference is equal without reading any field.
        if (o == this) return true;
        // Rejects null as well as unrelated types, since instanceof is false for null.
        if (!(o instanceof PracticeMockcurriculumChapter)) return false;
        PracticeMockcurriculumChapter other = (PracticeMockcurriculumChapter) o;
        // The other object's canEqual is asked about this one, so a subclass that narrows canEqual
        // will not compare equal to a plain instance even if all fields match.
        if (!other.canEqual((Object) this)) return false;
        Long this$id = this.getId();
        Long other$id = other.getId();
        // Null-safe comparison used for every field: both null counts as equal, exactly one null
        // is unequal, otherwise the value's own equals decides. Example: id 5 against id 5 passes,
        // id null against id 5 returns false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Integer this$type = this.getType();
        Integer other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        Long this$curriculumId = this.getCurriculumId();
        Long other$curriculumId = other.getCurriculumId();
        if (this$curriculumId == null ? other$curriculumId != null : !this$curriculumId.equals(other$curriculumId))
            return false;
        Integer this$seq = this.getSeq();
        Integer other$seq = other.getSeq();
        if (this$seq == null ? other$seq != null : !this$seq.equals(other$seq)) return false;
        Long this$curriculumTeacherId = this.getCurriculumTeacherId();
        Long other$curriculumTeacherId = other.getCurriculumTeacherId();
        if (this$curriculumTeacherId == null ? other$curriculumTeacherId != null : !this$curriculumTeacherId.equals(other$curriculumTeacherId))
            return false;
        Boolean this$free = this.getFree();
        Boolean other$free = other.getFree();
        if (this$free == null ? other$free != null : !this$free.equals(other$free)) return false;
        Boolean this$broadcastFinished = this.getBroadcastFinished();
        Boolean other$broadcastFinished = other.getBroadcastFinished();
        if (this$broadcastFinished == null ? other$broadcastFinished != null : !this$broadcastFinished.equals(other$broadcastFinished))
            return false;
        Boolean this$deleted = this.getDeleted();
        Boolean other$deleted = other.getDeleted();
        if (this$deleted == null ? other$deleted != null : !this$deleted.equals(other$deleted)) return false;
        // Long.equals compares numeric value, so two separately boxed Longs holding the same
        // length still match.
        Long this$bjyReplyLength = this.getBjyReplyLength();
        Long other$bjyReplyLength = other.getBjyReplyLength();
        if (this$bjyReplyLength == null ? other$bjyReplyLength != null : !this$bjyReplyLength.equals(other$bjyReplyLength))
            return false;
        Boolean this$hasAppointment = this.getHasAppointment();
        Boolean other$hasAppointment = other.getHasAppointment();
        if (this$hasAppointment == null ? other$hasAppointment != null : !this$hasAppointment.equals(other$hasAppointment))
            return false;
        // The numeric and Boolean fields come first and the Strings and Dates follow; the order
        // only affects how soon a mismatch returns, not the result.
        String this$chapterName = this.getChapterName();
        String other$chapterName = other.getChapterName();
        if (this$chapterName == null ? other$chapterName != null : !this$chapterName.equals(other$chapterName))
            return false;
        Date this$broadcastStartTime = this.getBroadcastStartTime();
        Date other$broadcastStartTime = other.getBroadcastStartTime();
        // Date.equals compares the millisecond instants, so two Date objects for the same moment
        // are equal even if they are different instances.
        if (this$broadcastStartTime == null ? other$broadcastStartTime != null : !this$broadcastStartTime.equals(other$broadcastStartTime))
            return false;
        Date this$broadcastEndTime = this.getBroadcastEndTime();
        Date other$broadcastEndTime = other.getBroadcastEndTime();
        if (this$broadcastEndTime == null ? other$broadcastEndTime != null : !this$broadcastEndTime.equals(other$broadcastEndTime))
            return false;
        String this$playTime = this.getPlayTime();
        String other$playTime = other.getPlayTime();
        if (this$playTime == null ? other$playTime != null : !this$playTime.equals(other$playTime))
            return false;
        String this$videoId = this.getVideoId();
        String other$videoId = other.getVideoId();
        if (this$videoId == null ? other$videoId != null : !this$videoId.equals(other$videoId))
            return false;
        Date this$createTime = this.getCreateTime();
        Date other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        Date this$updateTime = this.getUpdateTime();
        Date other$updateTime = other.getUpdateTime();
        // updateTime takes part too, so the same record read before and after an update compares
        // unequal.
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        String this$bjyRoomId = this.getBjyRoomId();
        String other$bjyRoomId = other.getBjyRoomId();
        if (this$bjyRoomId == null ? other$bjyRoomId != null : !this$bjyRoomId.equals(other$bjyRoomId))
            return false;
        String this$bjyAdminCode = this.getBjyAdminCode();
        String other$bjyAdminCode = other.getBjyAdminCode();
        if (this$bjyAdminCode == null ? other$bjyAdminCode != null : !this$bjyAdminCode.equals(other$bjyAdminCode))
            return false;
        String this$bjyTeacherCode = this.getBjyTeacherCode();
        String other$bjyTeacherCode = other.getBjyTeacherCode();
        if (this$bjyTeacherCode == null ? other$bjyTeacherCode != null : !this$bjyTeacherCode.equals(other$bjyTeacherCode))
            return false;
        String this$bjyStudentCode = this.getBjyStudentCode();
        String other$bjyStudentCode = other.getBjyStudentCode();
        if (this$bjyStudentCode == null ? other$bjyStudentCode != null : !this$bjyStudentCode.equals(other$bjyStudentCode))
            return false;
        String this$bjyReplyVideoId = this.getBjyReplyVideoId();
        String other$bjyReplyVideoId = other.getBjyReplyVideoId();
        if (this$bjyReplyVideoId == null ? other$bjyReplyVideoId != null : !this$bjyReplyVideoId.equals(other$bjyReplyVideoId))
            return false;
        String this$bjyReplyToken = this.getBjyReplyToken();
        String other$bjyReplyToken = other.getBjyReplyToken();
        // String fields compare case-sensitively by content, with no trimming.
        if (this$bjyReplyToken == null ? other$bjyReplyToken != null : !this$bjyReplyToken.equals(other$bjyReplyToken))
            return false;
        String this$bjyReplyPrefaceUrl = this.getBjyReplyPrefaceUrl();
        String other$bjyReplyPrefaceUrl = other.getBjyReplyPrefaceUrl();
        if (this$bjyReplyPrefaceUrl == null ? other$bjyReplyPrefaceUrl != null : !this$bjyReplyPrefaceUrl.equals(other$bjyReplyPrefaceUrl))
            return false;
        Date this$canWatchTime = this.getCanWatchTime();
        Date other$canWatchTime = other.getCanWatchTime();
        if (this$canWatchTime == null ? other$canWatchTime != null : !this$canWatchTime.equals(other$canWatchTime))
            return false;
        Date this$sortTime = this.getSortTime();
        Date other$sortTime = other.getSortTime();
        if (this$sortTime == null ? other$sortTime != null : !this$sortTime.equals(other$sortTime))
            return false;
        String this$chapterAppointmentTimes = this.getChapterAppointmentTimes();
        String other$chapterAppointmentTimes = other.getChapterAppointmentTimes();
        if (this$chapterAppointmentTimes == null ? other$chapterAppointmentTimes != null : !this$chapterAppointmentTimes.equals(other$chapterAppointmentTimes))
            return false;
        String this$canAppointmentTimes = this.getCanAppointmentTimes();
        String other$canAppointmentTimes = other.getCanAppointmentTimes();
        if (this$canAppointmentTimes == null ? other$canAppointmentTimes != null : !this$canAppointmentTimes.equals(other$canAppointmentTimes))
            return false;
        String this$coverURL = this.getCoverURL();
        String other$coverURL = other.getCoverURL();
        if (this$coverURL == null ? other$coverURL != null : !this$coverURL.equals(other$coverURL))
            return false;
        String this$playURL = this.getPlayURL();
        String other$playURL = other.getPlayURL();
        if (this$playURL == null ? other$playURL != null : !this$playURL.equals(other$playURL))
            return false;
        // Reached only when all thirty fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplier for the running hash; each field shifts the accumulated value by 59 before
        // its own hash is added.
        final int PRIME = 59;
        // Starting at 1 makes the all-null object hash to a fixed non-zero value.
        int result = 1;
        Long $id = this.getId();
        // A null field adds the fixed 43 instead of a hash. Example: id null gives 1 * 59 + 43 =
        // 102; id 5 gives 1 * 59 + 5 = 64, since Long.hashCode of a small positive value is the
        // value itself.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Integer $type = this.getType();
        // Continuing the all-null case: 102 * 59 + 43 = 6061; int overflow wraps silently as more
        // fields are folded in, which is harmless because only consistency matters.
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Long $curriculumId = this.getCurriculumId();
        result = result * PRIME + ($curriculumId == null ? 43 : $curriculumId.hashCode());
        Integer $seq = this.getSeq();
        result = result * PRIME + ($seq == null ? 43 : $seq.hashCode());
        Long $curriculumTeacherId = this.getCurriculumTeacherId();
        result = result * PRIME + ($curriculumTeacherId == null ? 43 : $curriculumTeacherId.hashCode());
        Boolean $free = this.getFree();
        // Boolean.hashCode is 1231 for true and 1237 for false, so true, false and null (43) each
        // contribute a distinct amount.
        result = result * PRIME + ($free == null ? 43 : $free.hashCode());
        Boolean $broadcastFinished = this.getBroadcastFinished();
        result = result * PRIME + ($broadcastFinished == null ? 43 : $broadcastFinished.hashCode());
        Boolean $deleted = this.getDeleted();
        result = result * PRIME + ($deleted == null ? 43 : $deleted.hashCode());
        Long $bjyReplyLength = this.getBjyReplyLength();
        result = result * PRIME + ($bjyReplyLength == null ? 43 : $bjyReplyLength.hashCode());
        Boolean $hasAppointment = this.getHasAppointment();
        result = result * PRIME + ($hasAppointment == null ? 43 : $hasAppointment.hashCode());
        String $chapterName = this.getChapterName();
        result = result * PRIME + ($chapterName == null ? 43 : $chapterName.hashCode());
        Date $broadcastStartTime = this.getBroadcastStartTime();
        // Date.hashCode is derived from its millisecond value, matching Date.equals, so equal
        // instants hash the same.
        result = result * PRIME + ($broadcastStartTime == null ? 43 : $broadcastStartTime.hashCode());
        Date $broadcastEndTime = this.getBroadcastEndTime();
        result = result * PRIME + ($broadcastEndTime == null ? 43 : $broadcastEndTime.hashCode());
        String $playTime = this.getPlayTime();
        result = result * PRIME + ($playTime == null ? 43 : $playTime.hashCode());
        String $videoId = this.getVideoId();
        result = result * PRIME + ($videoId == null ? 43 : $videoId.hashCode());
        Date $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Date $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        String $bjyRoomId = this.getBjyRoomId();
        result = result * PRIME + ($bjyRoomId == null ? 43 : $bjyRoomId.hashCode());
        String $bjyAdminCode = this.getBjyAdminCode();
        result = result * PRIME + ($bjyAdminCode == null ? 43 : $bjyAdminCode.hashCode());
        String $bjyTeacherCode = this.getBjyTeacherCode();
        result = result * PRIME + ($bjyTeacherCode == null ? 43 : $bjyTeacherCode.hashCode());
        String $bjyStudentCode = this.getBjyStudentCode();
        result = result * PRIME + ($bjyStudentCode == null ? 43 : $bjyStudentCode.hashCode());
        String $bjyReplyVideoId = this.getBjyReplyVideoId();
        result = result * PRIME + ($bjyReplyVideoId == null ? 43 : $bjyReplyVideoId.hashCode());
        String $bjyReplyToken = this.getBjyReplyToken();
        result = result * PRIME + ($bjyReplyToken == null ? 43 : $bjyReplyToken.hashCode());
        String $bjyReplyPrefaceUrl = this.getBjyReplyPrefaceUrl();
        result = result * PRIME + ($bjyReplyPrefaceUrl == null ? 43 : $bjyReplyPrefaceUrl.hashCode());
        Date $canWatchTime = this.getCanWatchTime();
        result = result * PRIME + ($canWatchTime == null ? 43 : $canWatchTime.hashCode());
        Date $sortTime = this.getSortTime();
        result = result * PRIME + ($sortTime == null ? 43 : $sortTime.hashCode());
        String $chapterAppointmentTimes = this.getChapterAppointmentTimes();
        result = result * PRIME + ($chapterAppointmentTimes == null ? 43 : $chapterAppointmentTimes.hashCode());
        String $canAppointmentTimes = this.getCanAppointmentTimes();
        result = result * PRIME + ($canAppointmentTimes == null ? 43 : $canAppointmentTimes.hashCode());
        String $coverURL = this.getCoverURL();
        result = result * PRIME + ($coverURL == null ? 43 : $coverURL.hashCode());
        String $playURL = this.getPlayURL();
        result = result * PRIME + ($playURL == null ? 43 : $playURL.hashCode());
        // The fields are the same thirty that equals checks, so equal objects always produce equal
        // hashes.
        return result;
    }

    /**
     * Setters store the argument as given, null included, with no checks; each one changes equals
     * and hashCode results.
     */
    public void setBjyAdminCode(String bjyAdminCode) {
        this.bjyAdminCode = bjyAdminCode;
    }

    /**
     * No range check: a negative or zero length is stored unchanged.
     */
    public void setBjyReplyLength(Long bjyReplyLength) {
        this.bjyReplyLength = bjyReplyLength;
    }

    public void setBjyReplyPrefaceUrl(String bjyReplyPrefaceUrl) {
        this.bjyReplyPrefaceUrl = bjyReplyPrefaceUrl;
    }

    public void setBjyReplyToken(String bjyReplyToken) {
        this.bjyReplyToken = bjyReplyToken;
    }

    public void setBjyReplyVideoId(String bjyReplyVideoId) {
        this.bjyReplyVideoId = bjyReplyVideoId;
    }

    public void setBjyRoomId(String bjyRoomId) {
        this.bjyRoomId = bjyRoomId;
    }

    public void setBjyStudentCode(String bjyStudentCode) {
        this.bjyStudentCode = bjyStudentCode;
    }

    public void setBjyTeacherCode(String bjyTeacherCode) {
        this.bjyTeacherCode = bjyTeacherCode;
    }

    public void setBroadcastEndTime(Date broadcastEndTime) {
        this.broadcastEndTime = broadcastEndTime;
    }

    public void setBroadcastFinished(Boolean broadcastFinished) {
        this.broadcastFinished = broadcastFinished;
    }

    public void setBroadcastStartTime(Date broadcastStartTime) {
        this.broadcastStartTime = broadcastStartTime;
    }

    public void setCanAppointmentTimes(String canAppointmentTimes) {
        this.canAppointmentTimes = canAppointmentTimes;
    }

    public void setCanWatchTime(Date canWatchTime) {
        this.canWatchTime = canWatchTime;
    }

    public void setChapterAppointmentTimes(String chapterAppointmentTimes) {
        this.chapterAppointmentTimes = chapterAppointmentTimes;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    /**
     * The Date reference is kept, not copied, so later changes to the caller's Date show up here.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCurriculumId(Long curriculumId) {
        this.curriculumId = curriculumId;
    }

    public void setCurriculumTeacherId(Long curriculumTeacherId) {
        this.curriculumTeacherId = curriculumTeacherId;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setFree(Boolean free) {
        this.free = free;
    }

    public void setHasAppointment(Boolean hasAppointment) {
        this.hasAppointment = hasAppointment;
    }

    /**
     * Changing the id of an instance already held in a HashSet or used as a HashMap key leaves it
     * in the wrong bucket, so remove it first and re-add it after the change.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    /**
     * Only stored here; nothing in this class orders instances by this value.
     */
    public void setSortTime(Date sortTime) {
        this.sortTime = sortTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order as name=value pairs; null fields print as "null"
        // and Dates use Date.toString in the JVM default time zone. The codes and token fields are
        // printed as well.
        return "PracticeMockcurriculumChapter(id=" + this.getId() + ", chapterName=" + this.getChapterName() + ", type=" + this.getType() + ", curriculumId=" + this.getCurriculumId() + ", seq=" + this.getSeq() + ", curriculumTeacherId=" + this.getCurriculumTeacherId() + ", free=" + this.getFree() + ", broadcastStartTime=" + this.getBroadcastStartTime() + ", broadcastEndTime=" + this.getBroadcastEndTime() + ", broadcastFinished=" + this.getBroadcastFinished() + ", playTime=" + this.getPlayTime() + ", videoId=" + this.getVideoId() + ", deleted=" + this.getDeleted() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", bjyRoomId=" + this.getBjyRoomId() + ", bjyAdminCode=" + this.getBjyAdminCode() + ", bjyTeacherCode=" + this.getBjyTeacherCode() + ", bjyStudentCode=" + this.getBjyStudentCode() + ", bjyReplyVideoId=" + this.getBjyReplyVideoId() + ", bjyReplyToken=" + this.getBjyReplyToken() + ", bjyReplyPrefaceUrl=" + this.getBjyReplyPrefaceUrl() + ", bjyReplyLength=" + this.getBjyReplyLength() + ", canWatchTime=" + this.getCanWatchTime() + ", sortTime=" + this.getSortTime() + ", hasAppointment=" + this.getHasAppointment() + ", chapterAppointmentTimes=" + this.getChapterAppointmentTimes() + ", canAppointmentTimes=" + this.getCanAppointmentTimes() + ", coverURL=" + this.getCoverURL() + ", playURL=" + this.getPlayURL() + ")";
    }

    /**
     * Getters return the field directly with no default, so callers must handle null for every
     * property.
     */
    public Long getId() {
        return this.id;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public Integer getType() {
        return this.type;
    }

    public Long getCurriculumId() {
        return this.curriculumId;
    }

    public Integer getSeq() {
        return this.seq;
    }

    public Long getCurriculumTeacherId() {
        return this.curriculumTeacherId;
    }

    public Boolean getFree() {
        return this.free;
    }

    /**
     * Returns the stored Date itself; modifying it changes this object without a setter call.
     */
    public Date getBroadcastStartTime() {
        return this.broadcastStartTime;
    }

    public Date getBroadcastEndTime() {
        return this.broadcastEndTime;
    }

    public Boolean getBroadcastFinished() {
        return this.broadcastFinished;
    }

    public String getPlayTime() {
        return this.playTime;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public Boolean getDeleted() {
        return this.deleted;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public String getBjyRoomId() {
        return this.bjyRoomId;
    }

    public String getBjyAdminCode() {
        return this.bjyAdminCode;
    }

    public String getBjyTeacherCode() {
        return this.bjyTeacherCode;
    }

    public String getBjyStudentCode() {
        return this.bjyStudentCode;
    }

    public String getBjyReplyVideoId() {
        return this.bjyReplyVideoId;
    }

    public String getBjyReplyToken() {
        return this.bjyReplyToken;
    }

    public String getBjyReplyPrefaceUrl() {
        return this.bjyReplyPrefaceUrl;
    }

    /**
     * May be null when no length was set; unboxing it into a primitive long would throw
     * NullPointerException.
     */
    public Long getBjyReplyLength() {
        return this.bjyReplyLength;
    }

    public Date getCanWatchTime() {
        return this.canWatchTime;
    }

    public Date getSortTime() {
        return this.sortTime;
    }

    public Boolean getHasAppointment() {
        return this.hasAppointment;
    }

    public String getChapterAppointmentTimes() {
        return this.chapterAppointmentTimes;
    }

    public String getCanAppointmentTimes() {
        return this.canAppointmentTimes;
    }

    public String getCoverURL() {
        return this.coverURL;
    }

    public String getPlayURL() {
        // Last property; equals, hashCode and toString all read it through this getter.
        return this.playURL;
    }
}
