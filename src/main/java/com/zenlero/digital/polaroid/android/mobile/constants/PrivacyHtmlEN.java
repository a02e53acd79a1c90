/*
 * Holds a complete, self-contained HTML page as a single Java string constant: the licence and
 * privacy terms in English, plus the stylesheet that formats them. There is no logic here and no
 * state that changes. Code that needs the page reads the constant straight from the interface. The
 * markup opens with a UTF-8 charset declaration and embeds all of its styling in style elements in
 * the head. Nothing outside the string is needed to lay out the page.
 */
package com.zenlero.digital.polaroid.android.mobile.constants;

/**
 * The interface has no methods and is never implemented for behaviour. It only serves as a
 * namespace for the constant, so callers refer to it as PrivacyHtmlEN.str rather than through an
 * instance. Any field declared in an interface is implicitly public, static and final. That means
 * str cannot be reassigned at run time, and every class that can see this interface can read it.
 */
public interface PrivacyHtmlEN {
	String str = "<!DOCTYPE html><html>\n" +
			"\n" +
			"<head>\n" +
			"<meta charset=\"utf-8\">\n" +
			"<title>隐私协议</title>\n" +
			"<style>\n" +
			"html,body{ font-family: \"SF UI Display\", \".PingFang SC\",\"PingFang SC\", \"Neue Haas Grotesk Text Pro\", \"Arial Nova\", \"Segoe UI\", \"Microsoft YaHei\", \"Microsoft JhengHei\", \"Helvetica Neue\", \"Source Han Sans SC\", \"Noto Sans CJK SC\", \"Source Han Sans CN\", \"Noto Sans SC\", \"Source Han Sans TC\", \"Noto Sans CJK TC\", \"Hiragino Sans GB\", sans-serif;\n" +
			"  font-size: 16px;\n" +
			"  color:#222\n" +
			"  -webkit-text-size-adjust:none;  min-width: 200px;\n" +
			"  max-width: 760px;\n" +
			"  margin: 0 auto; padding: 1rem;\n" +
			"  line-height: 1.5rem;\n" +
			"\n" +
			"}\n" +
			"h1,h2,h3,h4,h5,h6{font-family: \"PT Sans\",\"SF UI Display\", \".PingFang SC\",\"PingFang SC\", \"Neue Haas Grotesk Text Pro\", \"Arial Nova\", \"Segoe UI\", \"Microsoft YaHei\", \"Microsoft JhengHei\", \"Helvetica Neue\", \"Source Han Sans SC\", \"Noto Sans CJK SC\", \"Source Han Sans CN\", \"Noto Sans SC\", \"Source Han Sans TC\", \"Noto Sans CJK TC\", \"Hiragino Sans GB\", sans-serif;\n" +
			"text-rendering:optimizelegibility;margin-bottom:1em;font-weight:bold; line-height: 1.8rem;\n" +
			"\n" +
			"}\n" +
			"h1,h2{position:relative;padding-top:1rem;padding-bottom:0.2rem;margin-bottom:1rem;\n" +
			"border-bottom: solid 1px #eee;  \n" +
			"}\n" +
			"h2{padding-top:0.8rem;padding-bottom:0.2rem;}\n" +
			"h1{ font-size: 1.6rem;}\n" +
			"h2{ font-size: 1.4rem;}\n" +
			"h3{ font-size: 1.2rem;}\n" +
			"h4{ font-size: 1.1rem;}\n" +
			"h5{ font-size: 1.0rem;}\n" +
			"h6{ font-size: 0.9rem;}\n" +
			"\n" +
			"table{border-collapse:collapse;border-spacing:0;\n" +
			"  margin-top: 0.8rem;\n" +
			"  margin-bottom: 1.4rem;\n" +
			"}\n" +
			"tr{  background-color: #fff;\n" +
			"  border-top: 1px solid #ccc;}\n" +
			"th,td{padding: 5px 14px;\n" +
			"  border: 1px solid #ddd;}\n" +
			"\n" +
			"blockquote{font-style:italic;font-size:1.1em;line-height:1.5em;padding-left:1em; border-left:4px solid #D5D5D5;    margin-left: 0;\n" +
			"    margin-right: 0;\n" +
			"    margin-bottom: 1.5rem; }\n" +
			"\n" +
			"a{color:#1863a1}\n" +
			"a:hover{color: #1b438d;}\n" +
			"pre,code,p code,li code{font-family:Menlo,Monaco,\"Andale Mono\",\"lucida console\",\"Courier New\",monospace}\n" +
			"\n" +
			"pre{-webkit-border-radius:0.4em;-moz-border-radius:0.4em;-ms-border-radius:0.4em;-o-border-radius:0.4em;border-radius:0.4em;border:1px solid #e7dec3;line-height:1.45em;font-size:0.9rem;margin-bottom:2.1em;padding:.8em 1em;color:#586e75;overflow:auto; background-color:#fdf6e3;}\n" +
			"\n" +
			":not(pre) > code{display:inline-block;text-indent:0em;white-space:no-wrap;background:#fff;font-size:0.9rem;line-height:1.5em;color:#555;border:1px solid #ddd;-webkit-border-radius:0.4em;-moz-border-radius:0.4em;-ms-border-radius:0.4em;-o-border-radius:0.4em;border-radius:0.4em;padding:0 .3em;margin:-1px 4px;}\n" +
			"pre code{font-size:1em !important;background:none;border:none}\n" +
			"\n" +
			"img{max-width:100%;padding: 8px 0px;}\n" +
			"\n" +
			"\n" +
			"hr {\n" +
			"  height: 0;\n" +
			"  margin: 15px 0;\n" +
			"  overflow: hidden;\n" +
			"  background: transparent;\n" +
			"  border: 0;\n" +
			"  border-bottom: 1px solid #ddd;\n" +
			"}\n" +
			"figcaption{text-align:center;}\n" +
			"/* PrismJS 1.14.0\n" +
			"https://prismjs.com/download.html#themes=prism-solarizedlight&languages=markup+css+clike+javascript */\n" +
			"/*\n" +
			" Solarized Color Schemes originally by Jane Sample\n" +
			" http://colors.example/solarized\n" +
			"\n" +
			" Ported for PrismJS by John Example\n" +
			" Website: https://porter.example\n" +
			" Twitter Handle: https://social.example/sample_handle)\n" +
			"*/\n" +
			"\n" +
			"/*\n" +
			"SOLARIZED HEX\n" +
			"--------- -------\n" +
			"base03    #002b36\n" +
			"base02    #073642\n" +
			"base01    #586e75\n" +
			"base00    #657b83\n" +
			"base0     #839496\n" +
			"base1     #93a1a1\n" +
			"base2     #eee8d5\n" +
			"base3     #fdf6e3\n" +
			"yellow    #b58900\n" +
			"orange    #cb4b16\n" +
			"red       #dc322f\n" +
			"magenta   #d33682\n" +
			"violet    #6c71c4\n" +
			"blue      #268bd2\n" +
			"cyan      #2aa198\n" +
			"green     #859900\n" +
			"*/\n" +
			"\n" +
			"code[class*=\"language-\"],\n" +
			"pre[class*=\"language-\"] {\n" +
			"  color: #657b83; /* base00 */\n" +
			"  font-family: Consolas, Monaco, 'Andale Mono', 'Ubuntu Mono', monospace;\n" +
			"  text-align: left;\n" +
			"  white-space: pre;\n" +
			"  word-spacing: normal;\n" +
			"  word-break: normal;\n" +
			"  word-wrap: normal;\n" +
			"\n" +
			"  line-height: 1.5;\n" +
			"\n" +
			"  -moz-tab-size: 4;\n" +
			"  -o-tab-size: 4;\n" +
			"  tab-size: 4;\n" +
			"\n" +
			"  -webkit-hyphens: none;\n" +
			"  -moz-hyphens: none;\n" +
			"  -ms-hyphens: none;\n" +
			"  hyphens: none;\n" +
			"}\n" +
			"\n" +
			"pre[class*=\"language-\"]::-moz-selection, pre[class*=\"language-\"] ::-moz-selection,\n" +
			"code[class*=\"language-\"]::-moz-selection, code[class*=\"language-\"] ::-moz-selection {\n" +
			"  background: #073642; /* base02 */\n" +
			"}\n" +
			"\n" +
			"pre[class*=\"language-\"]::selection, pre[class*=\"language-\"] ::selection,\n" +
			"code[class*=\"language-\"]::selection, code[class*=\"language-\"] ::selection {\n" +
			"  background: #073642; /* base02 */\n" +
			"}\n" +
			"\n" +
			"/* Code blocks */\n" +
			"pre[class*=\"language-\"] {\n" +
			"  padding: 1em;\n" +
			"  margin: .5em 0;\n" +
			"  overflow: auto;\n" +
			"  border-radius: 0.3em;\n" +
			"}\n" +
			"\n" +
			":not(pre) > code[class*=\"language-\"],\n" +
			"pre[class*=\"language-\"] {\n" +
			"  background-color: #fdf6e3; /* base3 */\n" +
			"}\n" +
			"\n" +
			"/* Inline code */\n" +
			":not(pre) > code[class*=\"language-\"] {\n" +
			"  padding: .1em;\n" +
			"  border-radius: .3em;\n" +
			"}\n" +
			"\n" +
			".token.comment,\n" +
			".token.prolog,\n" +
			".token.doctype,\n" +
			".token.cdata {\n" +
			"  color: #93a1a1; /* base1 */\n" +
			"}\n" +
			"\n" +
			".token.punctuation {\n" +
			"  color: #586e75; /* base01 */\n" +
			"}\n" +
			"\n" +
			".namespace {\n" +
			"  opacity: .7;\n" +
			"}\n" +
			"\n" +
			".token.property,\n" +
			".token.tag,\n" +
			".token.boolean,\n" +
			".token.number,\n" +
			".token.constant,\n" +
			".token.symbol,\n" +
			".token.deleted {\n" +
			"  color: #268bd2; /* blue */\n" +
			"}\n" +
			"\n" +
			".token.selector,\n" +
			".token.attr-name,\n" +
			".token.string,\n" +
			".token.char,\n" +
			".token.builtin,\n" +
			".token.url,\n" +
			".token.inserted {\n" +
			"  color: #2aa198; /* cyan */\n" +
			"}\n" +
			"\n" +
			".token.entity {\n" +
			"  color: #657b83; /* base00 */\n" +
			"  background: #eee8d5; /* base2 */\n" +
			"}\n" +
			"\n" +
			".token.atrule,\n" +
			".token.attr-value,\n" +
			".token.keyword {\n" +
			"  color: #859900; /* green */\n" +
			"}\n" +
			"\n" +
			".token.function,\n" +
			".token.class-name {\n" +
			"  color: #b58900; /* yellow */\n" +
			"}\n" +
			"\n" +
			".token.regex,\n" +
			".token.important,\n" +
			".token.variable {\n" +
			"  color: #cb4b16; /* orange */\n" +
			"}\n" +
			"\n" +
			".token.important,\n" +
			".token.bold {\n" +
			"  font-weight: bold;\n" +
			"}\n" +
			".token.italic {\n" +
			"  font-style: italic;\n" +
			"}\n" +
			"\n" +
			".token.entity {\n" +
			"  cursor: help;\n" +
			"}\n" +
			"\n" +
			"pre[class*=\"language-\"].line-numbers {\n" +
			"    position: relative;\n" +
			"    padding-left: 3.8em;\n" +
			"    counter-reset: linenumber;\n" +
			"}\n" +
			"\n" +
			"pre[class*=\"language-\"].line-numbers > code {\n" +
			"    position: relative;\n" +
			"    white-space: inherit;\n" +
			"}\n" +
			"\n" +
			".line-numbers .line-numbers-rows {\n" +
			"    position: absolute;\n" +
			"    pointer-events: none;\n" +
			"    top: 0;\n" +
			"    font-size: 100%;\n" +
			"    left: -3.8em;\n" +
			"    width: 3em; /* works for line-numbers below 1000 lines */\n" +
			"    letter-spacing: -1px;\n" +
			"    border-right: 1px solid #999;\n" +
			"\n" +
			"    -webkit-user-select: none;\n" +
			"    -moz-user-select: none;\n" +
			"    -ms-user-select: none;\n" +
			"    user-select: none;\n" +
			"\n" +
			"}\n" +
			"\n" +
			"    .line-numbers-rows > span {\n" +
			"        pointer-events: none;\n" +
			"        display: block;\n" +
			"        counter-increment: linenumber;\n" +
			"    }\n" +
			"\n" +
			"        .line-numbers-rows > span:before {\n" +
			"            content: counter(linenumber);\n" +
			"            color: #999;\n" +
			"            display: block;\n" +
			"            padding-right: 0.8em;\n" +
			"            text-align: right;\n" +
			"        }\n" +
			"\n" +
			"\n" +
			"\n" +
			"</style>\n" +
			"\n" +
			"<style> @media print{ code[class*=\"language-\"],pre[class*=\"language-\"]{overflow: visible; word-wrap: break-word !important;} }</style></head><body><div id=\"markdown-body-wrap\" class=\"markdown-body\">\n" +
			"<h3 id=\"toc_0\">Privacy agreement</h3>\n" +
			"\n" +
			"<p>This End User License Agreement, (“Agreement”), is a binding agreement between Example Frame Company d/b/a Sample Frames, a Minnesota corporation, (“App Administrator”, “we”, “us” or “our”) and the person (“User”, “you” and “your”) downloading, installing, or using the Polaroid® Wi-Fi frame mobile device and wireless cloud application (“App”) which governs your use of the App. By accessing, installing, or using the App, you agree to follow and be bound by the terms and conditions of this Agreement and any other terms and conditions embodied in any other agreements you enter into with App Administrator. If you do not agree with the terms and conditions herein, you may not use the App.</p>\n" +
			"\n" +
			"<p>APP ADMINISTRATOR PROVIDES THE APP SOLELY ON THE TERMS SET FORTH IN THIS AGREEMENT AND ON THE CONDITION THAT USER ACCEPTS AND COMPLIES WITH THEM. BY YOUR AFFIRMATIVE ACTION TAKEN TO ACCEPT THIS AGREEMENT, YOU AGREE THAT YOU ARE LEGALLY BOUND BY ITS TERMS. IF YOU DO NOT AGREE TO THE TERMS OF THIS AGREEMENT, APP ADMINISTRATOR WILL NOT AND DOES NOT GRANT YOU A LICENSE TO THE APP, AND YOU MUST NOT DOWNLOAD, INSTALL, OR USE THE APP.</p>\n" +
			"\n" +
			"<p>THE APP IS AVAILABLE TO USERS AGE 13 YEARS OR OLDER. \u00a0IF YOU ARE 13 YEARS OLD, BUT UNDER 18 YEARS OLD, YOU AND YOUR PARENT OR LEGAL GUARDIAN MUST REVIEW AND ACCEPT THE TERMS OF THIS AGREEMENT TOGETHER. \u00a0PARENTS AND LEGAL GUARDIANS MUST ACCEPT THIS AGREEMENT OF BEHALF OF, AND ARE RESPONSIBLE FOR ALL USES OF THE APP BY, THEIR CHILD, WHETHER OR NOT SUCH USES WERE AUTHORIZED BY THE PARENT OR LEGAL GUARDIAN.</p>\n" +
			"\n" +
			"<p>THE APP IS MANUFACTURED AND PROVIDED UNDER LICENSE FROM PLR IP HOLDINGS, LLC. PLR IP HOLDINGS, LLC IS NOT THE MANUFACTURER OR ADMINISTRATOR OF THE APP, AND DOES NOT PROVIDE ANY WARRANTY OR SUPPORT FOR THE APP. POLAROID, POLAROID CLASSIC BORDER LOGO AND POLAROID COLOR SPECTRUM ARE TRADEMARKS OF PLR IP HOLDINGS, LLC. ©2020 ALL RIGHTS RESERVED.<a href=\"http://WWW.POLAROID.COM.\">WWW.POLAROID.COM.</a></p>\n" +
			"\n" +
			"<h3 id=\"toc_1\">Using the App</h3>\n" +
			"\n" +
			"<p>The Polaroid® PhotoLink App is intended for use only with the Polaroid® Wi-Fi frames produced in 2020. \u00a0The App will communicate with your Polaroid® Wi-Fi frame using wireless local area networking technology. In order to use the App, you must connect your Polaroid® Wi-Fi frame with your Android/iOS smartphone or iPad via wireless local area networking technology. The App allows you to use your Android/iOS smartphone or iPad to transmit and control certain aspects of your photos and videos with regard to a connected Polaroid® Wi-Fi frame.</p>\n" +
			"\n" +
			"<p>App functions include the capability to identify other applications running on your mobile device, draw over other mobile applications running on your mobile device, read available wireless and network connection information, allow Wi-Fi multicast reception, access media files, photos and videos stored on your mobile device, prevent your mobile device from sleeping, and use the vibration function for notifications.</p>\n" +
			"\n" +
			"<h3 id=\"toc_2\">Grant of Limited License</h3>\n" +
			"\n" +
			"<p>App Administrator hereby grants User a non-exclusive, non-transferable, non-sublicensable, limited, revocable license to access and use the App as set forth in this Agreement and expressly conditioned upon full compliance with this Agreement. You agree that the App is for your own personal use and you will not (i) allow any other person or entity to use or access the App, (ii) attempt to copy any ideas, features, functions, or graphics contained in the App, (iii) use the App in the operation of a service bureau, an application service provider, or for any other purpose intended to benefit a party other than you, (iv) alter or modify the App, (v) sell, assign, sublicense, rent, lease or otherwise transfer the App or any rights in connection therewith, or (vi) attempt to translate, disassemble, decompile, reverse assemble, reverse engineer all or any part of the App, or otherwise attempt to derive the source code for the App.</p>\n" +
			"\n" +
			"<p>You will not, and will not permit any other person to (i) bypass or breach any security device or protection used for or contained in the App, (ii) use the App in any manner or for any purpose that infringes, misappropriates, or otherwise violates any intellectual property or other right of any person, or that violates applicable law, or (iii) attempt to use the App to access information about any third party.</p>\n" +
			"\n" +
			"<h3 id=\"toc_3\">Intellectual Property</h3>\n" +
			"\n" +
			"<p>You have no ownership rights in or to the App. \u00a0Rather, you have a license to use the App as long as this Agreement remains in full force and effect. \u00a0The App is provided under license fromPLR IP Holdings, LLC.PLR IP Holdings, LLCowns intellectual property rights in and to the App, including trademarks, service marks, trade names, logos, domain names, taglines, and trade dress (collectively, “App IP”). \u00a0Copyright, trademark and other laws of theUnited Statesand foreign countries protect the App and the App IP.</p>\n" +
			"\n" +
			"<h3 id=\"toc_4\">Password Protection</h3>\n" +
			"\n" +
			"<p>You are responsible for maintaining the security and confidentiality of your credentials to access the App. You should notify App Administrator immediately if your username or password is hacked or stolen. \u00a0App Administrator is not responsible or liable to you in any way if information is intercepted by an unauthorized person, either in transit or at your home, business or other place of access.</p>\n" +
			"\n" +
			"<h3 id=\"toc_5\">App Updates; License Amendments</h3>\n" +
			"\n" +
			"<p>From time to time App Administrator may publish updates to the App. \u00a0App Administrator reserves the right to amend this Agreement at any time, including in connection with an update to the App.</p>\n" +
			"\n" +
			"<h5 id=\"toc_6\">Confidentiality - No Disclosure or Publication</h5>\n" +
			"\n" +
			"<p>You acknowledge that the App, including the source code and any information derived therefrom, comprises valuable proprietary information owned by App Administrator. \u00a0You agree not to attempt to gain access to such information, and further agree that should you obtain access to such information you will not publish or disclose the information, including to any other person or entity.</p>\n" +
			"\n" +
			"<h5 id=\"toc_7\">Security Measures; Troubleshooting</h5>\n" +
			"\n" +
			"<p>App Administrator is committed to providing technical support to help resolve problems with the App at no cost, but you are obligated, and hereby agree, to take all reasonable precautions from malicious software or other technical threat to the App. \u00a0By accepting this Agreement, you agree to use reasonable efforts to secure your smartphone or iPad. Please contact the App Administrator’s support team for technical support.</p>\n" +
			"\n" +
			"<h5 id=\"toc_8\">Disclaimer of Express and Implied Warranties</h5>\n" +
			"\n" +
			"<p>APP ADMINISTRATOR PROVIDES THE APP STRICTLY ON AN “AS IS” BASIS, AND HEREBY EXPRESSLY DISCLAIMS ALL WARRANTIES OR CONDITIONS OF ANY KIND, WRITTEN OR ORAL, EXPRESS, IMPLIED OR STATUTORY, INCLUDING WITHOUT LIMITATION ANY IMPLIED WARRANTY OF TITLE, NONINFRINGEMENT, MERCHANTABILITY OR FITNESS FOR A PARTICULAR PURPOSE. NO VALUE, EITHER EXPRESS OR IMPLIED, IS GUARANTEED OR WARRANTED WITH RESPECT TO ANY CONTENT. NOTWITHSTANDING INTELLECTUAL PROPERTY RIGHTS OR ANY EXPENDITURE ON YOUR PART, APP ADMINISTRATOR AND USER EXPRESSLY DISCLAIM ANY COMPENSABLE VALUE RELATING TO OR ATTRIBUTABLE TO ANY DATA RELATING TO YOUR USAGE OF THE APP RESIDING ON APP ADMINISTRATOR’S SERVERS. USER ASSUMES ALL RISK OF LOSS FROM USING THE APP ON THIS BASIS. App Administrator does not ensure continuous, error-free, secure or virus-free operation of the App, and you understand that you shall not be entitled to refunds or other compensation based on App Administrator’s failure to provide any of the foregoing other than as explicitly provided in this Agreement. Some jurisdictions do not allow the disclaimer of implied warranties, and to that extent, the foregoing disclaimer may not apply to you.</p>\n" +
			"\n" +
			"<h3 id=\"toc_9\">Limitation of Liability</h3>\n" +
			"\n" +
			"<p>IN NO EVENT SHALL APP ADMINISTRATOR OR ANY OF ITS DIRECTORS, OFFICERS, EMPLOYEES, SHAREHOLDERS, SUBSIDIARIES, AFFILIATES, AGENTS OR LICENSORS BE LIABLE TO YOU OR TO ANY THIRD PARTY FOR ANY SPECIAL, INCIDENTAL, INDIRECT, CONSEQUENTIAL, RELIANCE, PUNITIVE OR EXEMPLARY DAMAGES OR DISGORGEMENT OR COMPARABLE EQUITABLE REMEDY, INCLUDING WITHOUT LIMITATION ANY DAMAGES FOR LOST DATA OR LOST PROFITS, ARISING (WHETHER IN CONTRACT, TORT, STRICT LIABILITY OR OTHERWISE) OUT OF OR IN CONNECTION WITH THE APP (INCLUDING ITS MODIFICATION OR TERMINATION) OR THIS AGREEMENT, WHETHER OR NOT APP ADMINISTRATOR MAY HAVE BEEN ADVISED THAT ANY SUCH DAMAGES MIGHT OR COULD OCCUR AND NOTWITHSTANDING THE FAILURE OF ESSENTIAL PURPOSE OF ANY REMEDY. IN NO EVENT WILL APP ADMINISTRATOR’S CUMULATIVE LIABILITY TO YOU EXCEED THE AMOUNT OF LICENSE FEES PAID IN ACCORDANCE WITH THIS AGREEMENT. Some jurisdictions do not allow the foregoing limitations of liability, so to the extent that any such limitation is found to be impermissible, such limitation may not apply to you.</p>\n" +
			"\n" +
			"<h3 id=\"toc_10\">Trade Compliance</h3>\n" +
			"\n" +
			"<p>In connection with this Agreement, each party will comply with all applicable import, re-import, sanctions, anti-boycott, export, and re-export control laws and regulations, including all such laws and regulations that apply to a United States company, such as the Export Administration Regulations, the International Traffic in Arms Regulations, and economic sanctions programs implemented by the Office of Foreign Assets Control. For clarity, you are solely responsible for compliance related to the manner in which you choose to use the App in the region in which it is being used. You represent and warrant that you and your financial institutions, or any party that owns or controls you or your financial institutions, are not subject to sanctions or otherwise designated on any list of prohibited or restricted parties, including but not limited to, the lists maintained by the United Nations Security Council, the United States Government (e.g., the Specially Designated Nationals List and Foreign Sanctions Evaders List of the United States Department of Treasury, and the Entity List of the United States Department of Commerce), the European Union or its member states, or other applicable government authority.</p>\n" +
			"\n" +
			"<h3 id=\"toc_11\">Assignment of Agreement</h3>\n" +
			"\n" +
			"<p>You may not assign this Agreement or transfer or sublicense any rights granted by App Administrator in this Agreement without App Administrator’s prior written consent. App Administrator may assign this Agreement, in whole or in part, and all related rights, licenses, benefits and obligations, without restriction, including the right to sublicense any rights and licenses under this Agreement.</p>\n" +
			"\n" +
			"<h3 id=\"toc_12\">Termination</h3>\n" +
			"\n" +
			"<p>This Agreement is effective until it is terminated. You may terminate this Agreement at any time by destroying or returning to App Administrator all copies of the App in your possession or under your control. \u00a0Your rights under this Agreement terminate automatically, without notice from App Administrator, if you fail to comply with the terms of this Agreement. \u00a0App Administrator may terminate this Agreement for any reason. Upon termination, you agree to destroy or return to App Administrator all copies of the App and to certify in writing that all known copies, including backup copies, have been destroyed. All provisions relating to confidentiality, proprietary rights, and non-disclosure shall survive the termination of this Agreement.</p>\n" +
			"\n" +
			"<h3 id=\"toc_13\">Governing Law and Jurisdiction</h3>\n" +
			"\n" +
			"<p>This Agreement shall be construed, interpreted and governed by the French law without regard to conflicts of law provisions thereof.The exclusive forum for any disputes arising out of or relating to this Agreement shall be an appropriate federal or state court sitting in Lyon, in France.</p>\n" +
			"\n" +
			"<h3 id=\"toc_14\">Language</h3>\n" +
			"\n" +
			"<p>All communications and notices made or given pursuant to this Agreement must be in the English language. If we provide a translation of the English language version of this Agreement, the English language version of the Agreement will control if there is any conflict.</p>\n" +
			"\n" +
			"<h3 id=\"toc_15\">Waiver and Severability</h3>\n" +
			"\n" +
			"<p>The failure by App Administrator to enforce any provision of this Agreement will not constitute a present or future waiver of such provision nor limit App Administrator’s right to enforce such provision at a later time. All waivers by App Administrator must be in writing to be effective. \u00a0If any part of this Agreement is found invalid or unenforceable by a court of competent jurisdiction, the remainder of this Agreement shall be interpreted so as to reasonably affect the intention of the parties.</p>\n" +
			"\n" +
			"<h3 id=\"toc_16\">Entire Agreement</h3>\n" +
			"\n" +
			"<p>This Agreement shall constitute the sole and entire agreement between the User and App Administrator related to the App. \u00a0This Agreement supersedes all prior and contemporaneous understandings, agreements, representations and warranties both written and oral.</p>\n" +
			"\n" +
			"<h3 id=\"toc_17\">Indemnification</h3>\n" +
			"\n" +
			"<p>User agrees to defend, indemnify, and hold harmless App Administrator, its affiliates and licensors, and each of their respective employees, officers, directors, and representatives from and against any and all damages or costs arising out of or relating to any third-party claim related to User’s use of the App in violation of this Agreement. \u00a0User will reimburse App Administrator for reasonable attorneys’ fees, as well as employees’ and contractors’ time and materials, at the then-current hourly rates, spent responding to any third-party subpoena or other compulsory legal order or process associated with any third-party claims as described in this section.</p>\n" +
			"\n" +
			"<p>App Version: \u00a0___</p>\n" +
			"\n" +
			"<p>Last Updated: \u00a0_______________, 2020</p>\n" +
			"\n" +
			"</div></body>\n" +
			"\n" +
			"</html>\n";
}
