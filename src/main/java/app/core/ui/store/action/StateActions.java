/*
 * Defines the messages that change a tab's content state. Each final subclass holds at most one
 * public final value, fixed when it is built. IdAction, FlagsAction and GuardAction hold none, so
 * only their class carries meaning. Values are booleans, ints, a String, a PendingJob, or an
 * untyped Object where any kind of value, null included, may be sent.
 */
package app.core.ui.store.action;

/** Actions on a tab's content state. */
public abstract class StateActions {
    public static final class TitleAction extends StateActions {
        public final Object value;

        public TitleAction(Object value) {
            this.value = value;
        }
    }

    /**
     * The body is a PendingJob, which holds only a job id, so this action passes a reference to a
     * waiting job and no content of its own.
     */
    public static final class BodyAction extends StateActions {
        public final app.core.ui.store.state.job.PendingJob value;

        public BodyAction(app.core.ui.store.state.job.PendingJob value) {
            this.value = value;
        }
    }

    public static final class IdAction extends StateActions {
    }

    public static final class AvatarAction extends StateActions {
        public final Object value;

        public AvatarAction(Object value) {
            this.value = value;
        }
    }

    public static final class ErrorAction extends StateActions {
        public final Object value;

        public ErrorAction(Object value) {
            this.value = value;
        }
    }

    public static final class ExtraAction extends StateActions {
        public final Object value;

        public ExtraAction(Object value) {
            this.value = value;
        }
    }

    public static final class LinksAction extends StateActions {
        public final Object value;

        public LinksAction(Object value) {
            this.value = value;
        }
    }

    public static final class FlagsAction extends StateActions {
    }

    /**
     * FlagAction carries one boolean while FlagsAction above carries none, so the two differ in
     * class and in payload, and matching must use the exact class.
     */
    public static final class FlagAction extends StateActions {
        public final boolean value;

        public FlagAction(boolean value) {
            this.value = value;
        }
    }

    /**
     * The time is stored as the int given, with no range check, so zero or negative values pass
     * through unchanged.
     */
    public static final class TimeAction extends StateActions {
        public final int value;

        public TimeAction(int value) {
            this.value = value;
        }
    }

    public static final class PriorityAction extends StateActions {
        public final boolean value;

        public PriorityAction(boolean value) {
            this.value = value;
        }
    }

    public static final class ArchiveAction extends StateActions {
        public final boolean value;

        public ArchiveAction(boolean value) {
            this.value = value;
        }
    }

    /**
     * The URI is kept as the String given; nothing here checks its form or rejects null.
     */
    public static final class UriAction extends StateActions {
        public final String value;

        public UriAction(String value) {
            this.value = value;
        }
    }

    /**
     * Any int is accepted as the colour, zero and negative values included, and kept as given.
     */
    public static final class ColorAction extends StateActions {
        public final int value;

        public ColorAction(int value) {
            this.value = value;
        }
    }

    public static final class LevelAction extends StateActions {
        public final Object value;

        public LevelAction(Object value) {
            this.value = value;
        }
    }

    public static final class CountAction extends StateActions {
        public final boolean value;

        public CountAction(boolean value) {
            this.value = value;
        }
    }

    public static final class TextAction extends StateActions {
        public final Object value;

        public TextAction(Object value) {
            this.value = value;
        }
    }

    public static final class SubtitleAction extends StateActions {
        public final Object value;

        public SubtitleAction(Object value) {
            this.value = value;
        }
    }

    public static final class GuardAction extends StateActions {
    }
}
