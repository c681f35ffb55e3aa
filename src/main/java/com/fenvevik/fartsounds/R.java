package com.fenvevik.fartsounds;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int btnoff=0x7f020001;
        public static final int btnon=0x7f020002;
        public static final int fart=0x7f020003;
        public static final int ic_launcher=0x7f020004;
    }
    public static final class id {
        public static final int action_settings=0x7f090012;
        public static final int btnTimer=0x7f090001;
        public static final int button1=0x7f090007;
        public static final int button10=0x7f090005;
        public static final int button2=0x7f090008;
        public static final int button3=0x7f090009;
        public static final int button4=0x7f09000b;
        public static final int button5=0x7f09000c;
        public static final int button6=0x7f09000d;
        public static final int button7=0x7f09000f;
        public static final int button8=0x7f090010;
        public static final int button9=0x7f090011;
        public static final int spinner1=0x7f090002;
        public static final int tableLayout1=0x7f090003;
        public static final int tableRow1=0x7f090000;
        public static final int tableRow3=0x7f090004;
        public static final int tableRow4=0x7f090006;
        public static final int tableRow5=0x7f09000a;
        public static final int tableRow6=0x7f09000e;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int fart1=0x7f040000;
        public static final int fart10=0x7f040001;
        public static final int fart11=0x7f040002;
        public static final int fart12=0x7f040003;
        public static final int fart13=0x7f040004;
        public static final int fart14=0x7f040005;
        public static final int fart2=0x7f040006;
        public static final int fart3=0x7f040007;
        public static final int fart4=0x7f040008;
        public static final int fart5=0x7f040009;
        public static final int fart6=0x7f04000a;
        public static final int fart7=0x7f04000b;
        public static final int fart8=0x7f04000c;
        public static final int fart9=0x7f04000d;
        public static final int shot=0x7f04000e;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
