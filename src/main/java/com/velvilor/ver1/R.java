package com.velvilor.ver1;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fadeout=0x7f040001;
    }
    public static final class array {
        public static final int bgSong=0x7f060000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int beach=0x7f020001;
        public static final int bg2=0x7f020002;
        public static final int forest=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int img_seekbar_bg=0x7f020005;
        public static final int img_seekbar_progress_blue=0x7f020006;
        public static final int inf=0x7f020007;
        public static final int information=0x7f020008;
        public static final int lake=0x7f020009;
        public static final int play=0x7f02000a;
        public static final int puse=0x7f02000b;
        public static final int rain=0x7f02000c;
        public static final int seek_handler=0x7f02000d;
        public static final int seekbar_progress=0x7f02000e;
        public static final int seekbar_progress_bg=0x7f02000f;
        public static final int snap=0x7f020010;
        public static final int up=0x7f020011;
        public static final int waterfall=0x7f020012;
        public static final int wave=0x7f020013;
    }
    public static final class id {
        public static final int action_settings=0x7f0b0026;
        public static final int bgSeekbar=0x7f0b000c;
        public static final int first=0x7f0b0001;
        public static final int imageButton1=0x7f0b000f;
        public static final int imageView1=0x7f0b0005;
        public static final int infoback=0x7f0b0025;
        public static final int infolay=0x7f0b0011;
        public static final int information=0x7f0b0010;
        public static final int linearLayout1=0x7f0b0009;
        public static final int linearLayout2=0x7f0b000a;
        public static final int mainLayout=0x7f0b0000;
        public static final int mainPlay=0x7f0b0008;
        public static final int mainSeekbar=0x7f0b0006;
        public static final int mainlay=0x7f0b0003;
        public static final int mainp=0x7f0b0007;
        public static final int naturePlay=0x7f0b000e;
        public static final int nature_t=0x7f0b000d;
        public static final int relativeLayout1=0x7f0b0004;
        public static final int relativeLayout2=0x7f0b000b;
        public static final int scrollView1=0x7f0b0012;
        public static final int second=0x7f0b0002;
        public static final int textView1=0x7f0b0017;
        public static final int textView10=0x7f0b0020;
        public static final int textView11=0x7f0b0022;
        public static final int textView12=0x7f0b0021;
        public static final int textView13=0x7f0b0023;
        public static final int textView14=0x7f0b0024;
        public static final int textView2=0x7f0b0018;
        public static final int textView3=0x7f0b0019;
        public static final int textView4=0x7f0b001a;
        public static final int textView5=0x7f0b001b;
        public static final int textView6=0x7f0b001c;
        public static final int textView7=0x7f0b001d;
        public static final int textView8=0x7f0b001e;
        public static final int textView9=0x7f0b001f;
        public static final int tips=0x7f0b0013;
        public static final int tips1=0x7f0b0014;
        public static final int tips2=0x7f0b0015;
        public static final int tips3=0x7f0b0016;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int mediaplayer_view=0x7f030001;
    }
    public static final class menu {
        public static final int list=0x7f0a0000;
        public static final int main=0x7f0a0001;
        public static final int media_player=0x7f0a0002;
        public static final int tip=0x7f0a0003;
    }
    public static final class raw {
        public static final int editforest=0x7f050000;
        public static final int lake=0x7f050001;
        public static final int main=0x7f050002;
        public static final int raintest=0x7f050003;
        public static final int waterfalledit=0x7f050004;
        public static final int wave=0x7f050005;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int hello_world=0x7f080002;
        public static final int title_activity_list=0x7f080004;
        public static final int title_activity_media_player=0x7f080005;
        public static final int title_activity_tip=0x7f080003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
}
