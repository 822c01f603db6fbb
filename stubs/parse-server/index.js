// Local Parse backend for the app: the real parse-server (npm) on PostgreSQL, on localhost:1337/parse.
// The app id, client key and master key are plain local settings, the same as the app's Constants.
const express = require('express');
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');
const { FilesController } = require('parse-server/lib/Controllers/FilesController');

// parse-server gives a URL to the files that are a row's own fields, not to files in a row's lists (an
// auction's photos); the app reads those URLs, so the files in lists get theirs too.
const expandFiles = FilesController.prototype.expandFilesInObject;
FilesController.prototype.expandFilesInObject = async function (config, object) {
  await expandFiles.call(this, config, object);
  for (const row of [].concat(object)) {
    for (const key in row || {}) {
      if (!Array.isArray(row[key])) continue;
      for (const file of row[key]) {
        if (file && file.__type === 'File' && !file.url) file.url = await this.adapter.getFileLocation(config, file.name);
      }
    }
  }
};

const port = Number(process.env.PARSE_PORT || 1337);
const config = {
  databaseURI: process.env.DATABASE_URI || 'postgres://gavl:gavl@localhost:5433/gavl',
  appId: process.env.PARSE_APP_ID || 'gavl-local',
  clientKey: process.env.PARSE_CLIENT_KEY || 'gavl-local-client',
  masterKey: process.env.PARSE_MASTER_KEY || 'gavl-local-master',
  serverURL: `http://localhost:${port}/parse`,
  cloud: __dirname + '/cloud/main.js',
  // files (listing photos, agency logos) on disk; the default adapter needs MongoDB's GridFS
  filesAdapter: new FSFilesAdapter({ filesSubDirectory: process.env.PARSE_FILES || '/tmp/gavl-parse-files' }),
  allowClientClassCreation: true,
  enableAnonymousUsers: false,
  directAccess: false,
  // Users are readable by others, their e-mail too: the app reads agents' addresses (Contact → Email) and
  // asks whether an address is taken with a _User query on `email` (see the start below).
  enforcePrivateUsers: false,
  logsFolder: process.env.PARSE_LOGS || '/tmp/gavl-parse-logs',
  // Password reset needs an app name, a public URL and a mail adapter; the mail goes nowhere.
  appName: 'GAVL',
  publicServerURL: `http://localhost:${port}/parse`,
  emailAdapter: { sendMail: async () => {} },
};

(async () => {
  const server = new ParseServer(config);
  // parse-server adds `email` to _User's protected fields whatever the options say; nothing stays hidden.
  config.protectedFields._User['*'] = [];
  await server.start();
  const app = express();
  app.use('/parse', server.app);
  app.listen(port, 'localhost', () => console.log(`parse-server on http://localhost:${port}/parse`));
})().catch((e) => {
  console.error(e);
  process.exit(1);
});
