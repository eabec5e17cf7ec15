/*
 * Carries one feedback entry as immutable fields: a question, the list of image URLs sent with it,
 * an answer, and the creation and answer times as strings. Each field has two getters that return
 * the same value. copy and copy$default build new records from an existing one. equals, hashCode
 * and toString cover all five fields, so two records with the same contents count as the same
 * value.
 */
package com.veldevik.candidate.data.model2;

public final class FeedbackRecord implements java.io.Serializable {
    private final java.lang.String answer;
    private final java.lang.String answerAt;
    private final java.lang.String createdAt;
    /**
     * Stored as the list passed in and returned as that same object by both list getters, so
     * changing it from any holder changes it for every record built with it, and changes its hash.
     */
    private final java.util.ArrayList<java.lang.String> imagesUrl;
    private final java.lang.String question;
    
    public FeedbackRecord(@org.jetbrains.annotations.NotNull()
    java.lang.String question, @org.jetbrains.annotations.NotNull()
    java.util.ArrayList<java.lang.String> imagesUrl, @org.jetbrains.annotations.NotNull()
    java.lang.String answer, @org.jetbrains.annotations.NotNull()
    java.lang.String createdAt, @org.jetbrains.annotations.NotNull()
    java.lang.String answerAt) {
        super();
        this.question = question;
        this.imagesUrl = imagesUrl;
        this.answer = answer;
        this.createdAt = createdAt;
        this.answerAt = answerAt;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAnswer() {
        return answer;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAnswerAt() {
        return answerAt;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCreatedAt() {
        return createdAt;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<java.lang.String> getImagesUrl() {
        return imagesUrl;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getQuestion() {
        return question;
    }
    
    // Each set bit in the mask keeps the record's current value for that argument.
    public static com.veldevik.candidate.data.model2.FeedbackRecord copy$default(com.veldevik.candidate.data.model2.FeedbackRecord record, java.lang.String question, java.util.ArrayList<java.lang.String> imagesUrl, java.lang.String answer, java.lang.String createdAt, java.lang.String answerAt, int mask, java.lang.Object handler) {
        // Example: mask 0x11 keeps the record's question and answerAt and takes imagesUrl, answer
        // and createdAt from the arguments; mask 0 takes all five from the arguments.
        return record.copy((mask & 1) != 0 ? record.question : question, (mask & 2) != 0 ? record.imagesUrl : imagesUrl,
                (mask & 4) != 0 ? record.answer : answer, (mask & 8) != 0 ? record.createdAt : createdAt,
                (mask & 0x10) != 0 ? record.answerAt : answerAt);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.veldevik.candidate.data.model2.FeedbackRecord copy(@org.jetbrains.annotations.NotNull()
    java.lang.String question, @org.jetbrains.annotations.NotNull()
    java.util.ArrayList<java.lang.String> imagesUrl, @org.jetbrains.annotations.NotNull()
    java.lang.String answer, @org.jetbrains.annotations.NotNull()
    java.lang.String createdAt, @org.jetbrains.annotations.NotNull()
    java.lang.String answerAt) {
        // Builds a fresh record rather than changing this one; the list argument is stored as
        // given.
        return new com.veldevik.candidate.data.model2.FeedbackRecord(question, imagesUrl, answer, createdAt, answerAt);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAnswerAtText() {
        // Returns the same field as getAnswerAt; the same holds for each *Text and *List getter
        // and its plain counterpart below.
        return answerAt;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAnswerText() {
        return answer;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCreatedAtText() {
        return createdAt;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<java.lang.String> getImagesUrlList() {
        return imagesUrl;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getQuestionText() {
        return question;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // Same reference is equal at once; otherwise the object must be a FeedbackRecord, and all
        // five fields must match in turn.
        if (this != other) {
            if (other instanceof com.veldevik.candidate.data.model2.FeedbackRecord) {
                com.veldevik.candidate.data.model2.FeedbackRecord record = (com.veldevik.candidate.data.model2.FeedbackRecord) other;
                // areEqual compares null-safely with equals, so the image lists match only when
                // they hold equal strings in the same order.
                if (kotlin.jvm.internal.Intrinsics.areEqual(question, record.question)
                        && kotlin.jvm.internal.Intrinsics.areEqual(imagesUrl, record.imagesUrl)
                        && kotlin.jvm.internal.Intrinsics.areEqual(answer, record.answer)
                        && kotlin.jvm.internal.Intrinsics.areEqual(createdAt, record.createdAt)
                        && kotlin.jvm.internal.Intrinsics.areEqual(answerAt, record.answerAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds the five field hashes in declaration order, giving h(question)*31^4 +
        // h(imagesUrl)*31^3 + h(answer)*31^2 + h(createdAt)*31 + h(answerAt) with int overflow
        // wrapping; a null field adds 0.
        int result = (question != null ? question.hashCode() : 0) * 31;
        result = (result + (imagesUrl != null ? imagesUrl.hashCode() : 0)) * 31;
        result = (result + (answer != null ? answer.hashCode() : 0)) * 31;
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        return result + (answerAt != null ? answerAt.hashCode() : 0);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Lists every field in declaration order; the list prints through its own toString.
        return "FeedbackRecord(question=" + question + ", imagesUrl=" + imagesUrl + ", answer=" + answer + ", createdAt=" + createdAt
                + ", answerAt=" + answerAt + ")";
    }
}
